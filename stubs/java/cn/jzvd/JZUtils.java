// Stand-in for the modified JiaoZiVideoPlayer (cn.jzvd): the playback position kept per video url
// in shared preferences, where the player resumes from when it prepares that url.
package cn.jzvd;

import android.content.Context;
import android.content.SharedPreferences;

public final class JZUtils {
    private static final String PREFS = "JZVD_PROGRESS";

    private JZUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveProgress(Context context, String url, long progress) {
        prefs(context).edit().putLong("progress:" + url, progress).apply();
    }

    static long getSavedProgress(Context context, String url) {
        return prefs(context).getLong("progress:" + url, 0);
    }

    /** A null url drops every saved position. */
    static void clearSavedProgress(Context context, String url) {
        if (url == null) {
            prefs(context).edit().clear().apply();
        } else {
            prefs(context).edit().remove("progress:" + url).apply();
        }
    }
}
