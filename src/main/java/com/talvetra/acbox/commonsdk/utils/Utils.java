package com.talvetra.acbox.commonsdk.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the screen registered under a router path.
 */
public class Utils {

    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
