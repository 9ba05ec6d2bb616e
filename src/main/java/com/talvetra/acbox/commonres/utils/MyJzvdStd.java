/*
 * Extends the jzvd standard player (JzvdStd) so it loads its own layout and passes screen-mode and
 * playback-state changes to two optional listeners. The fullscreen listener is told before the
 * base class switches mode. The state listener is told after the base class has handled the new
 * state. Either listener may be null, and each hook checks for that before calling.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.talvetra.acbox.commonres.R;

public class MyJzvdStd extends JzvdStd {

    /**
     * Set through setListener; while null, screen-mode changes reach no one outside the player.
     */
    private OnExitFullScreenListener mListener;

    /**
     * Set through setStateListener; while null, the state hooks only run the base player's
     * handling.
     */
    private OnStateListener mStateListener;

    public interface OnExitFullScreenListener {
        void onExitFullScreen();

        void onGotoFullScreen();
    }

    public interface OnStateListener {
        void onStateAutoComplete();

        void onStateError();

        void onStateNormal();

        void onStatePause();

        void onStatePlaying();

        void onStatePreparing();
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setListener(OnExitFullScreenListener listener) {
        this.mListener = listener;
    }

    public void setStateListener(OnStateListener stateListener) {
        mStateListener = stateListener;
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With false, taps on the video area no longer reach the player; a touch listener set on
     * textureViewContainer still gets them.
     */
    public void setDealTouch(boolean dealTouch) {
        textureViewContainer.setOnClickListener(dealTouch ? this : null);
    }

    @Override
    public int getLayoutId() {
        // Returns the app's own layout resource in place of the base player's default layout.
        return R.layout.public_jz_layout_std;
    }

    @Override
    public void gotoScreenNormal() {
        // The listener runs before super, so it hears of the exit while the player is still in
        // fullscreen.
        if (mListener != null) {
            mListener.onExitFullScreen();
        }
        super.gotoScreenNormal();
    }

    @Override
    public void gotoScreenFullscreen() {
        // Same order as gotoScreenNormal: the listener hears of the switch before the base class
        // makes it.
        if (mListener != null) {
            mListener.onGotoFullScreen();
        }
        super.gotoScreenFullscreen();
    }

    @Override
    public void onStateNormal() {
        // The base class updates its state first, so the listener runs once the player is already
        // in the new state; the other state hooks below use the same order.
        super.onStateNormal();
        if (mStateListener != null) {
            mStateListener.onStateNormal();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (mStateListener != null) {
            mStateListener.onStatePreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mStateListener != null) {
            mStateListener.onStatePlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mStateListener != null) {
            mStateListener.onStatePause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (mStateListener != null) {
            mStateListener.onStateError();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mStateListener != null) {
            mStateListener.onStateAutoComplete();
        }
    }
}
