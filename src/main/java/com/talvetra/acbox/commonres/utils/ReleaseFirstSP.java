/*
 * Static wrapper around one SharedPreferences file named release_info, holding simple values such
 * as the isFirst flag. Each accessor opens the file lazily on first use and then reuses one shared
 * editor. Every put commits before returning.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvetra.acbox.commonres.game.FetterSP;

/**
 * description:用于存储发布模块是否第一次信息获传递
 */
public class ReleaseFirstSP {

    private static FetterSP sInstance ;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    public static final String release_info ="release_info";

    public static final String ISFIRST = "isFirst";


    private static void init(Context context) {
        // Opened once per process; later calls ignore the Context they pass in.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(release_info, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }


    public static void putString(Context c, String key, String value){
        init(c);
        // commit writes on the calling thread and returns a success flag, which is dropped here;
        // putInt and putBoolean behave the same way.
        editor.putString(key, value).commit();

    }

    public static void putInt(Context c, String key, int value){
        init(c);
        editor.putInt(key, value).commit();

    }
    public static void putBoolean(Context c, String key, boolean value){
        init(c);
        editor.putBoolean(key, value).commit();

    }

    /**
     * defValue is returned when the key is absent; a key stored with a different type makes the
     * read throw ClassCastException.
     */
    public static int getInt(Context c, String key,int defValue){
        init(c);
        int asText = sharedPreferences.getInt(key,defValue);
        return asText;
    }

    public static String getString(Context c, String key,String defValue){
        init(c);
        String asText = sharedPreferences.getString(key,defValue);
        return asText;
    }

    public static boolean getBoolean(Context c, String key,boolean defValue){
        init(c);
        boolean asText = sharedPreferences.getBoolean(key,defValue);
        return asText;
    }

}
