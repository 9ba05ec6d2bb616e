package com.talvetra.acbox.commonres.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.AnalyticsConfig;

/**
 * The app store the app came from (by its channel) and opening this app's page there.
 */
public class AppUtils {

    /**
     * The store package of the app's channel, or null for a channel without a store. The channel
     * is read as the update check reads it: the APK's channel, else the analytics channel.
     */
    public static String getAppShopPkgByChannel(Context context) {
        String channel = WalleChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) channel = AnalyticsConfig.getChannel(context);
        if (channel == null) return null;
        switch (channel) {
            case "yingyongbao":
                return "com.tencent.android.qqdownloader";
            case "huawei":
                return "com.huawei.appmarket";
            case "xiaomi":
                return "com.xiaomi.market";
            case "oppo":
                return "com.oppo.market";
            case "vivo":
                return "com.bbk.appstore";
            default:
                return null;
        }
    }

    /**
     * Opens the page of appPkg in the store shopPkg; does nothing when that store is not
     * installed.
     */
    public static void goAppShop(Context context, String appPkg, String shopPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.setPackage(shopPkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // store not installed
        }
    }
}
