// Stand-in for the MVPArms framework: logging through android.util.Log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        // Logs always; MVPArms first checks its log switch.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void warnInfo(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
