/*
 * Same lazy, statically cached SharedPreferences helper as FetterSP, but backed by the file named
 * by GAME_INFO. GAME_TYPE is a key name for callers to pass in. Every access runs init first, and
 * each put commits synchronously.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 游戏类型的sp实体
 */
public class GameTypeSP {
    public static final String GAME_TYPE = "game_type";
    public static final String GAME_INFO = "game_info";

    private static FetterSP sInstance = null;
    private static SharedPreferences sharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    /**
     * These static fields are separate from FetterSP's, so the two helpers keep two independent
     * files and caches. As there, only the first context passed is used to open the file.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(GAME_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }


    public static void putString(Context context, String key, String value) {
        init(context);
        // commit() blocks until the write is stored, so a following getString from any caller sees
        // the new value.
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
        // Returns defValue when the key has never been written. A key stored under another type
        // makes SharedPreferences throw ClassCastException.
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


}
