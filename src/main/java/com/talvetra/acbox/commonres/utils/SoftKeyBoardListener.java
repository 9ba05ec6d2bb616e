/*
 * Detects the soft keyboard by checking the height of the window's visible frame on every global
 * layout. The first layout only records a starting height. After that, a change of more than 200
 * px is reported as the keyboard showing or hiding and becomes the new reference height. Smaller
 * changes are ignored and keep the old reference. setListener creates an instance and attaches the
 * callback; after that, only the view tree observer holds the instance.
 */
package com.talvetra.acbox.commonres.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible area and reports when the soft keyboard opens or closes, with
 * its height.
 */
public class SoftKeyBoardListener {

    private final View mRootView;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    public SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A height of 0 means no reference height has been recorded yet.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }
                if (mVisibleHeight == visibleHeight) return;
                // A shrink of more than 200 px is the keyboard opening, a grow the same closing.
                if (mVisibleHeight - visibleHeight > 200) {
                    // Example: a reference of 1920 and a new height of 1100 call
                    // keyBoardShow(820). The reference is updated even when no listener is set.
                    if (mListener != null) mListener.keyBoardShow(mVisibleHeight - visibleHeight);
                    mVisibleHeight = visibleHeight;
                } else if (visibleHeight - mVisibleHeight > 200) {
                    if (mListener != null) mListener.keyBoardHide(visibleHeight - mVisibleHeight);
                    mVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Each call registers one more global layout listener on the activity's decor view; nothing
     * here removes it.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).mListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
