/*
 * Static wrapper around one private SharedPreferences file named by FETTER_INFO, plus a lookup
 * from game type to a per-game key. Each put and get first calls init, which opens the file and
 * creates a single shared Editor only on the first call, then works through those cached static
 * objects. Puts use commit, so each write reaches storage before the method returns.
 * getFetterSPType returns the key string for a game's fetter data.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.content.SharedPreferences;

public class FetterSP {

    public static final String FETTER_INFO = "fetter_info";

    //指定英雄指定羁绊文件
    public static final String FETTER_DOTA_SWIM_LIST = "fetter_dota_swim_list";
    public static final String FETTER_DOTA_PHONE_LIST = "fetter_dota_phone_list";
    public static final String FETTER_V_DOTA_PHONE_LIST = "fetter_v_dota_phone_list";
    public static final String FETTER_LOL_PHONE_LIST = "fetter_lol_phone_list";
    public static final String FETTER_REDIDES_PHONE_LIST = "fetter_redides_phone_list";
    public static final String FETTER_RK_PHONE_LIST = "fetter_rk_phone_list";
    public static final String FETTER_KG_PHONE_LIST = "fetter_kg_phone_list";
    public static final String FETTER_ZG_PHONE_LIST = "fetter_zg_phone_list";
    public static final String FETTER_BG_PHONE_LIST = "fetter_bg_phone_list";
    public static final String FETTER_BL_PHONE_LIST = "fetter_bl_phone_list";
    public static final String FETTER_FK_PHONE_LIST = "fetter_fk_phone_list";

    /**
     * Set once by the first init; on later calls the Context passed in is not used.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static FetterSP sInstance;

    /**
     * The null check makes every call after the first a no-op, so the file and editor are opened
     * once per process.
     */
    private static void init(Context context){
        if( sharedPreferences == null ){
            sharedPreferences = context.getSharedPreferences( FETTER_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString( Context mContext, String key, String value ){
        FetterSP.init( mContext );
        // One shared editor serves every put. commit blocks until the value is written, and its
        // boolean result is not returned to the caller.
        editor.putString( key, value).commit();
    }

    public static void putInt( Context mContext, String key, int value ){
        FetterSP.init( mContext );
        editor.putInt( key, value).commit();
    }

    public static void putBoolean(Context mContext ,String key, boolean value ){
        FetterSP.init( mContext );
        editor.putBoolean( key, value).commit();
    }

    public static int getInt(Context mContext, String key, int defValues ){
        FetterSP.init( mContext );
        // Returns defValues when the key is absent. A key stored with a different type makes
        // SharedPreferences throw ClassCastException.
        return sharedPreferences.getInt( key, defValues );
    }

    public static String getString(Context mContext, String key, String defValues ){
        FetterSP.init( mContext );
        return sharedPreferences.getString( key, defValues );
    }

    public static boolean getBoolean(Context mContext, String key, boolean defValues ){
        FetterSP.init( mContext );
        return sharedPreferences.getBoolean( key, defValues );
    }

    /**
     * Any game type not listed, such as 0 or 12, falls through every branch and returns the empty
     * string, not null.
     */
    public static String getFetterSPType(int gameType) {
        String fetterType = "";
        // Types 10 and 11 are folded onto 100 and 101 first, so getFetterSPType(10) and
        // getFetterSPType(100) both return FETTER_BL_PHONE_LIST.
        if (gameType == 10) gameType = 100;
        if (gameType == 11) gameType = 101;

        if (gameType == 2) {
            fetterType = FETTER_DOTA_PHONE_LIST;
        } else if (gameType == 1) {
            fetterType = FETTER_DOTA_SWIM_LIST;
        } else if (gameType == 3) {
            fetterType = FETTER_V_DOTA_PHONE_LIST;
        } else if (gameType == 5) {
            fetterType = FETTER_REDIDES_PHONE_LIST;
        } else if (gameType == 4) {
            fetterType = FETTER_LOL_PHONE_LIST;
        } else if (gameType == 6) {
            fetterType = FETTER_RK_PHONE_LIST;
        } else if (gameType == 7) {
            fetterType = FETTER_KG_PHONE_LIST;
        } else if (gameType == 8) {
            fetterType = FETTER_ZG_PHONE_LIST;
        } else if (gameType == 9) {
            fetterType = FETTER_BG_PHONE_LIST;
        } else if (gameType == 100) {
            fetterType = FETTER_BL_PHONE_LIST;
        } else if (gameType == 101) {
            fetterType = FETTER_FK_PHONE_LIST;
        }
        return fetterType;
    }
}
