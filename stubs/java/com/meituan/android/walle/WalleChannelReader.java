// Stand-in for walle (com.meituan.android.walle): no channel is written into this build, so none is read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
