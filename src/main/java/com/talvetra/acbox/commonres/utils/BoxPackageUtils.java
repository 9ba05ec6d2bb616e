/*
 * Reports whether a given package is known to the package manager.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 功能描述：检测第三方软件是否安装
 */
public class BoxPackageUtils {

    /**
     *
     * @param packageName 需要检测安装软件的包名
     * @param context 上下文环境
     * @return true 已安装 , false 未安装
     */
    public static boolean checkPackage(String packageName, Context context) {
        // A null or empty name counts as not installed, and no lookup is made.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // This flag also matches packages removed with their data kept, so those count as
            // installed too.
            android.content.pm.ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
