/*
 * Stores app-wide flags and settings in the private preferences file named by app_info, through
 * static typed getters and putters. The first call to any accessor opens the file and caches both
 * the preferences and a single editor, which every later write reuses. The key constants name the
 * stored entries.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvetra.acbox.commonres.game.FetterSP;

/**
 * 功能描述：APP相关信息
 */
public class AppSP {



    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static FetterSP sInstance;

    /**
     * This is the name of the preferences file itself, not a key inside it.
     */
    public static final String app_info = "app_info";//APP相关信息
    public static final String ISFIRST = "isFirst";// app是否第一次运行
    public static final String TOPIC_LIST = "topic_list";
    public static final String CHEST_ALL = "chest_all";
    public static final String CHEST_COUNT = "chest_count";
    public static final String WISH_SHARE = "wish_share";
    public static final String IS_APPUP = "IS_APPUP";
    public static final String IS_CHECKER = "IS_CHECKER";
    public static final String IS_CHECKER_FIRST = "IS_CHECKER_FIRST";
    //视频音量大小
    public static final String VIDEO_VOLUME = "video_volume";
    public static final String HASSCORE = "hasscore";
    //首页第一次
    public static final String HOMEFIRST = "home_first";




    /**
     * Only the first context passed in is used; later contexts are ignored once the preferences
     * are cached.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(app_info, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        // commit writes synchronously on the calling thread before it returns.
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
        // The third argument is the default returned when the key is absent.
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



}
