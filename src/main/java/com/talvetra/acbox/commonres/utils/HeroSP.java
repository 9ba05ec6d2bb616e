/*
 * Caches hero lists per game in the private preferences file named by HERO_INFO. Static typed
 * getters and putters open the file on first use and then share one cached preferences object and
 * one editor. getHeroSPType maps a numeric game id to the key for that game's hero list.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class HeroSP {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static HeroSP sInstance;
    public static final String HERO_INFO = "hero_info";
    public static final String HERO_DOTA_PHONE_LIST = "hero_dota_phone_list";
    public static final String HERO_DOTA_SWIM_LIST = "hero_dota_swim_list";
    public static final String HERO_V_DOTA_PHONE_LIST = "hero_v_dota_phone_list";
    public static final String HERO_REDIDES_PHONE_LIST = "hero_redides_phone_list";
    public static final String HERO_LOL_PHONE_LIST = "hero_lol_phone_list";
    public static final String HERO_RK_PHONE_LIST = "hero_rk_phone_list";
    public static final String HERO_KG_PHONE_LIST = "hero_kg_phone_list";
    public static final String HERO_ZG_PHONE_LIST = "hero_zg_phone_list";
    public static final String HERO_BG_PHONE_LIST = "hero_bg_phone_list";
    public static final String HERO_BL_PHONE_LIST = "hero_bl_phone_list";
    public static final String HERO_FK_PHONE_LIST = "hero_fk_phone_list";

    /**
     * Binds to the first context passed in. Later calls reuse the cached objects even when given
     * another context.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(HERO_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        // Each put commits at once and synchronously, through the one shared editor.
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
        // The value argument is the default returned when the key is missing.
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
     * Game ids 1 to 9 map directly to their keys. Ids 10 and 11 are first renamed so that they
     * select the BL and FK keys.
     */
    public static String getHeroSPType(int gameIdTemp) {
        int gameId = gameIdTemp;
        // 10 与 11 分别映射到 100 与 101
        if (gameId == 10) {
            gameId = 100;
        }
        // The 10 rewrite runs first, so 10 becomes 100 and is not caught here; 100 then returns
        // HERO_BL_PHONE_LIST below.
        if (gameId == 11) {
            gameId = 101;
        }


        // An id passed as 100 or 101 directly also reaches the BL or FK key. Any other unmatched
        // id, such as 0 or 12, returns an empty string.
        String type = "";
        if (gameId == 2) {
            type = HERO_DOTA_PHONE_LIST;
        } else if (gameId == 1) {
            type = HERO_DOTA_SWIM_LIST;
        } else if (gameId == 3) {
            type = HERO_V_DOTA_PHONE_LIST;
        } else if (gameId == 5) {
            type = HERO_REDIDES_PHONE_LIST;
        } else if (gameId == 4) {
            type = HERO_LOL_PHONE_LIST;
        } else if (gameId == 6) {
            type = HERO_RK_PHONE_LIST;
        } else if (gameId == 7) {
            type = HERO_KG_PHONE_LIST;
        } else if (gameId == 8) {
            type = HERO_ZG_PHONE_LIST;
        } else if (gameId == 9) {
            type = HERO_BG_PHONE_LIST;
        } else if (gameId == 100) {
            type = HERO_BL_PHONE_LIST;
        } else if (gameId == 101) {
            type = HERO_FK_PHONE_LIST;
        }
        return type;
    }
}
