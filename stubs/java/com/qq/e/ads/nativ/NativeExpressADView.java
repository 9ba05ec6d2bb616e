// Stand-in for Tencent GDT ads (com.qq.e): the view of one express ad. No ad is ever served, so
// none is created by the stand-in's loads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {

    /** Extra facts of the ad, such as its "clickUrl". */
    public final Map<String, Object> ext = new HashMap<>();

    private final AdData mAdData;
    private NativeExpressMediaListener mMediaListener;

    NativeExpressADView(Context context, AdData adData) {
        super(context);
        mAdData = adData;
    }

    public AdData getBoundData() {
        return mAdData;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mMediaListener = listener;
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
