/*
 * Static access to the private "informationdraft_info" preferences file. It uses the same scheme
 * as GameTypeSP: the first call to any accessor opens the file and one shared editor, and each
 * write commits synchronously. Beyond the typed getters and setters, it can wipe the whole file.
 * It can also turn a game type code into the short string key for that game. Codes 10 and 11 count
 * as 100 and 101. The mapping isn't the same as GameUtils.getCurrentGameRequestType: here code 7
 * gives "kg" and codes 8 to 101 have keys too.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.content.SharedPreferences;

public class InformationDraftSP {
    private static SharedPreferences sharedPreferences;
    public static final String informationdraft_info = "informationdraft_info";
    private static SharedPreferences.Editor editor;
    public static final String ISFIRST = "isFirst";//是否首次

    public static final String DOTA_SWIM_TYPE = "pc";
    public static final String DOTA_PHONE_TYPE = "mobile";
    public static final String V_DOTA_PHONE_TYPE = "underlords";
    public static final String REDTIDES_PHONE_TYPE = "chichao";
    public static final String LOL_PHONE_TYPE = "lol";
    public static final String RK300_PHONE_TYPE = "rk";
    public static final String KG_PHONE_TYPE = "kg";
    public static final String ZG_PHONE_TYPE = "zg";
    public static final String BG_PHONE_TYPE = "bg";
    public static final String BL_PHONE_TYPE = "bl";
    public static final String FK_PHONE_TYPE = "fk";


    private static FetterSP sInstance;

    /**
     * Only the first Context opens the file; later calls reuse the stored instances.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(informationdraft_info, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString(Context context, String key, String value) {
        init(context);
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

    public static int getInt(Context context, String key, int defaultValue) {
        init(context);
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        init(context);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        init(context);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Removes every key in this file, including ISFIRST, not just one draft entry.
     */
    public static void clear(Context context) {
        init(context);
        editor.clear();
        editor.commit();
    }

    /**
     * Example: 10 becomes 100 and gives "bl", 11 becomes 101 and gives "fk", and 2 gives "mobile".
     * An unmatched code gives an empty string.
     */
    public static String getInformationDraftSPType(int type) {
        if (type == 10) {
            type = 100;
        }
        if (type == 11) {
            type = 101;
        }
        String mHeroSPType = "";
        if (type == 2) {
            mHeroSPType = DOTA_PHONE_TYPE;
        } else if (type == 1) {
            mHeroSPType = DOTA_SWIM_TYPE;
        } else if (type == 3) {
            mHeroSPType = V_DOTA_PHONE_TYPE;
        } else if (type == 5) {
            mHeroSPType = REDTIDES_PHONE_TYPE;
        } else if (type == 4) {
            mHeroSPType = LOL_PHONE_TYPE;
        } else if (type == 6) {
            mHeroSPType = RK300_PHONE_TYPE;
        } else if (type == 7) {
            mHeroSPType = KG_PHONE_TYPE;
        } else if (type == 8) {
            mHeroSPType = ZG_PHONE_TYPE;
        } else if (type == 9) {
            mHeroSPType = BG_PHONE_TYPE;
        } else if (type == 100) {
            mHeroSPType = BL_PHONE_TYPE;
        } else if (type == 101) {
            mHeroSPType = FK_PHONE_TYPE;
        }
        return mHeroSPType;
    }
}
