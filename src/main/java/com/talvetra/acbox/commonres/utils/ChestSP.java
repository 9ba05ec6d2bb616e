/*
 * Caches chest data per game in the private preferences file named by CHEST_INFO, using the same
 * lazily opened, shared preferences and editor pattern as the other static preference helpers.
 * getFetterSPType turns a numeric game id into the key that holds that game's chest list. The
 * typed getters and putters then read and write values under such keys.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvetra.acbox.commonres.game.FetterSP;

/**
 * 功能描述：缓存手机宝箱
 */
public class ChestSP {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static FetterSP sInstance;

    public static final String CHEST_INFO = "chest_info";
    public static final String CHEST_DOTA_PHONE_LIST = "CHEST_DOTA_PHONE_LIST";
    public static final String CHEST_DOTA_SWIM_LIST = "CHEST_DOTA_SWIM_LIST";
    public static final String CHEST_V_DOTA_PHONE_LIST = "CHEST_V_DOTA_PHONE_LIST";
    public static final String CHEST_REDIDES_PHONE_LIST = "CHEST_REDIDES_PHONE_LIST";
    public static final String CHEST_LOL_PHONE_LIST = "CHEST_LOL_PHONE_LIST";
    public static final String CHEST_RK_PHONE_LIST = "CHEST_RK_PHONE_LIST";
    public static final String CHEST_KG_PHONE_LIST = "CHEST_KG_PHONE_LIST";

    /**
     * The preferences are bound to the first context seen and never reopened, so all later calls
     * share one editor.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(CHEST_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        // commit blocks until the value is written, so a get that follows sees it.
        editor.putString(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        init(context);
        editor.putInt(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        init(context);
        editor.putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int value) {
        init(context);
        // Returns the given default when the key is absent.
        return sharedPreferences.getInt(key, value);
    }

    public static String getString(Context context, String key, String value) {
        init(context);
        return sharedPreferences.getString(key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean value) {
        init(context);
        return sharedPreferences.getBoolean(key, value);
    }


    /**
     * Maps game ids 1 to 7 to their chest-list key. For example, 2 gives CHEST_DOTA_PHONE_LIST and
     * 1 gives CHEST_DOTA_SWIM_LIST. Any other id returns an empty string.
     */
    public static String getFetterSPType(int gameId) {
        String type = "";
        if (gameId == 2) {
            type = CHEST_DOTA_PHONE_LIST;
        } else if (gameId == 1) {
            type = CHEST_DOTA_SWIM_LIST;
        } else if (gameId == 3) {
            type = CHEST_V_DOTA_PHONE_LIST;
        } else if (gameId == 5) {
            type = CHEST_REDIDES_PHONE_LIST;
        } else if (gameId == 4) {
            type = CHEST_LOL_PHONE_LIST;
        } else if (gameId == 6) {
            type = CHEST_RK_PHONE_LIST;
        } else if (gameId == 7) {
            type = CHEST_KG_PHONE_LIST;
        }
        return type;
    }
}
