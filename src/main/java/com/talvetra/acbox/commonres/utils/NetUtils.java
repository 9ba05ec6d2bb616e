/*
 * Reads the active network from ConnectivityManager. Both checks go through one helper, which
 * returns null when either the service or the active network is absent. Both checks treat null as
 * not connected.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: whether any network is connected, and whether it is Wi-Fi.
 */
public class NetUtils {

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean hasNetwork(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean checkWifiState(Context context) {
        NetworkInfo info = active(context);
        // A connection of any other type, such as mobile data, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
