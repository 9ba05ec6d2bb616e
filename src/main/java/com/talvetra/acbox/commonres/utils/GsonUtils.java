/*
 * Parses a JSON array string into a list through Gson.
 */
package com.talvetra.acbox.commonres.utils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class GsonUtils {

    /**
     * 通过Gson将json string 转换成 list
     */
    public static <T> List<T> jsonStringConvertToList(String jsonString, Class<T[]> cls) {
        Gson gson = new Gson();
        T[] arr = gson.fromJson(jsonString, cls);
        // Arrays.asList returns a fixed-size list over the parsed array; a null parse returns
        // null.
        return arr == null ? null : Arrays.asList(arr);
    }
}
