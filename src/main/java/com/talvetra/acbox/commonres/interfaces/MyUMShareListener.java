/*
 * Adapts the Umeng share callback to a one-method listener. Only a successful result is passed on;
 * start, error and cancel events are ignored.
 */
package com.talvetra.acbox.commonres.interfaces;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 功能描述：友盟分享回调
 */
public class MyUMShareListener implements UMShareListener {

    private OnShareListener mOnShareListener;

    public MyUMShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {

    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        // A null listener is allowed, and the success result is then dropped.
        if (mOnShareListener != null) {
            mOnShareListener.onUmShareSuccess();
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable error) {

    }

    @Override
    public void onCancel(SHARE_MEDIA media) {

    }

    public interface OnShareListener {
        void onUmShareSuccess();
    }
}
