/*
 * Reads and writes simple values in a private SharedPreferences file named by FETTER_INFO, opened
 * lazily and cached in static fields shared by every call. Every getter and setter first calls
 * init, so no setup call is needed. Each put commits immediately. getFetterSPType turns a game
 * code from AppConstants into one of the five list keys declared here.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvetra.acbox.commonres.constants.AppConstants;

public class FetterSP {
    public static final String FETTER_INFO = "fetter_info";

    public static final String FETTER_DOTA_SWIM_LIST = "fetter_dota_swim_list";
    public static final String FETTER_DOTA_PHONE_LIST = "fetter_dota_phone_list";
    public static final String FETTER_V_DOTA_PHONE_LIST = "fetter_v_dota_phone_list";
    public static final String FETTER_REDIDES_PHONE_LIST = "fetter_redides_phone_list";
    public static final String FETTER_LOL_PHONE_LIST = "fetter_lol_phone_list";

    private static FetterSP sInstance = null;
    private static SharedPreferences sharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    /**
     * Only the first call opens the file. After that the cached preferences and the single shared
     * editor are reused whatever context is passed, so the context given first decides which
     * application's storage is used.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(FETTER_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }


    public static void putString(Context context, String key, String value) {
        init(context);
        // commit() writes to storage synchronously before returning, so the value is persisted by
        // the time putString returns. The same cached editor is reused for every write.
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

    public static int getInt(Context context, String key, int defValue) {
        init(context);
        // Returns defValue when the key is absent. Reading a key that was stored with a different
        // type makes SharedPreferences throw ClassCastException.
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        init(context);
        return sharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        init(context);
        return sharedPreferences.getBoolean(key, defValue);
    }


    /**
     * Maps a game code to its list key. For example, 4 (LOL_PHONE) gives "fetter_lol_phone_list"
     * and 5 gives "fetter_redides_phone_list". A code matching none of the five branches returns
     * the initial empty string unchanged.
     */
    public static String getFetterSPType(int gameType) {
        String type = "";
        if (gameType == AppConstants.DOTA_PHONE) type = FetterSP.FETTER_DOTA_PHONE_LIST;
        else if (gameType == AppConstants.DOTA_SWIM) type = FetterSP.FETTER_DOTA_SWIM_LIST;
        else if (gameType == AppConstants.DOTA_V_SWIM) type = FetterSP.FETTER_V_DOTA_PHONE_LIST;
        else if (gameType == AppConstants.REDTIDES_PHONE) type = FetterSP.FETTER_REDIDES_PHONE_LIST;
        else if (gameType == AppConstants.LOL_PHONE) type = FetterSP.FETTER_LOL_PHONE_LIST;
        return type;
    }
}
