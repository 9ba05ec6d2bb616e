/*
 * Wraps one SharedPreferences file named by TOPIC_INFO behind static typed getters and setters,
 * and reads the followed-topic list stored there as JSON. init runs at the start of every accessor
 * and lazily caches the preferences and a single editor in static fields. Only the first Context
 * passed in opens the file; later contexts are ignored.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public class TopicSP {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static HeroSP sInstance;
    public static final String TOPIC_INFO = "topic_info";
    public static final String TOPIC_ALL_LIST = "topic_all_list";
    public static final String TOPIC_FOLLOW_LIST = "topic_follow_list";
    /**
     * The JSON text used when no follow list has been stored yet; getFollowTopic also falls back
     * to the same values.
     */
    public static final String TOPIC_FOLLOW_LIST_DEFAULT = "[0, 10, 4, 2, 7]";

    private static void init(Context context){

        if (sharedPreferences == null){

            sharedPreferences = context.getSharedPreferences(TOPIC_INFO, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

        }
    }

    public static void putString(Context context, String key, String value){
        init(context);
        // commit writes synchronously and the boolean result is ignored; the shared editor is
        // reused for every write.
        editor.putString(key, value).commit();
    }

    public static void putInt(Context context, String key, int value){
        init(context);
        editor.putInt(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value){
        init(context);
        editor.putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue){
        init(context);
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue){
        init(context);
        return sharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue){
        init(context);
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * Reads the stored JSON array, or the default text, through GsonUtils into Integer values and
     * unboxes them into an int array. It returns the default values when the conversion yields
     * null or an empty list.
     */
    public static int[] getFollowTopic(Context context){

        List<Integer> tList = GsonUtils.jsonStringConvertToList(getString(context, TOPIC_FOLLOW_LIST, TOPIC_FOLLOW_LIST_DEFAULT), Integer[].class);
        if (tList == null || (tList != null && tList.size()==0)){

            return new int[]{0,10,4,2,7};
        }
        int[] tI = new int[tList.size()];
        for (int i=0; i<tList.size(); i++){

            tI[i] = tList.get(i);
        }

        return tI;
    }

}
