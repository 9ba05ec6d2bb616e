/*
 * Static access to the private "game_info" preferences file. The first call to any accessor opens
 * the file and one shared editor, and every later call reuses both. Each write commits at once.
 * GameUtils keeps the selected game type here under GAME_TYPE.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.content.SharedPreferences;

public class GameTypeSP {
    private static SharedPreferences sharedPreferences;
    public static final String GAME_INFO = "game_info";
    /**
     * One editor is shared by every write, so puts from different callers go through the same
     * instance.
     */
    private static SharedPreferences.Editor editor;
    public static final String GAME_TYPE = "game_type";

    private static FetterSP sInstance;

    /**
     * Only the Context of the first call is used to open the file; later Contexts are ignored once
     * it is set.
     */
    private static void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(GAME_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        // commit() writes synchronously on the calling thread, so the value is on disk when this
        // returns.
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
}
