package com.talvetra.acbox.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences store. Values go in and come out by the type of the value given:
 * get's default decides the type read (String, Integer, Boolean, Long, Float).
 */
public class SpUtil {

    private final SharedPreferences mSp;

    private SpUtil(Context context, String name, int mode) {
        mSp = context.getSharedPreferences(name, mode);
    }

    public static SpUtil getInstance(Context context, String name) {
        return new SpUtil(context, name, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context, String name, int mode) {
        return new SpUtil(context, name, mode);
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) return mSp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return mSp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Long) return mSp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return mSp.getFloat(key, (Float) defaultValue);
        return mSp.getString(key, (String) defaultValue);
    }

    public void clear() {
        mSp.edit().clear().apply();
    }
}
