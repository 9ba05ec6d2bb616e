/*
 * Reports the window size and the heights of the status and navigation bars in pixels. The window
 * size is read from fresh display metrics on each call. The bar heights are looked up by name
 * among the platform's dimension resources.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes of the window and of the system bars, in pixels.
 */
public class WindowManagerUtils {

    private static DisplayMetrics metrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm with the size available to the app, which can be smaller than the
        // physical screen.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, and 0 is returned then.
        // Otherwise the value is the platform's size for the bar, whether or not the bar is shown.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
