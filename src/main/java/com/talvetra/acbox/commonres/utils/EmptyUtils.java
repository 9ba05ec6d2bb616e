package com.talvetra.acbox.commonres.utils;

/**
 * Text checks: blank means null, empty or only whitespace.
 */
public class EmptyUtils {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
