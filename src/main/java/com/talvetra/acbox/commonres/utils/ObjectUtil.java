/*
 * Static helpers for substituting null values and checking equality.
 */
package com.talvetra.acbox.commonres.utils;

/**
 * description: 判断对象是否为空或相等
 */
public class ObjectUtil {
    //判断两个对象是否相等
    public static Object ifDiff(Object o1, Object o2) {
        // Throws NullPointerException when o1 is null; the boolean result is returned boxed as an
        // Object.
        return o1.equals(o2);
    }
    //判断字符串是否为空,为空返回""，不为空返回该字符串
    public static String ifNull(String value) {
        return value == null ? "" : value;
    }
    //判断对象是否为空,为空返回要设置的值
    public static <T> T ifNull(T value, T ifnull) {
        // Only null is replaced by the fallback; any non-null value, even an empty one, passes
        // through.
        return value == null ? ifnull : value;
    }
    public static boolean isNullOrEmpty(Object value) {
        return value == null;

    }
}
