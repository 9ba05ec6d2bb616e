/*
 * Handles clicks on the right button of SendCommentWithImageDialog the same way LeftClickListener
 * handles the left one, but forwards to OnDialogClickListener.rightOnClick and marks onClick with
 * @SingleClick. The join-point descriptor is created once when the class loads. Each click builds
 * a join point, wraps it with this listener and the view in a RightClickClosure, and lets
 * SingleClickAspect decide whether the closure runs.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;
    final SendCommentWithImageDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendCommentWithImageDialog.java", RightClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.commonres.dialog.RightClickListener", "android.view.View", "v", "",
                        "void"), 169);
    }

    RightClickListener(SendCommentWithImageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Forwards whatever style checkContent gave the button, since that method only recolors it;
     * nothing happens when the dialog has no listener.
     */
    static final void onClickAroundBody(RightClickListener listener, View v, JoinPoint point) {
        if (listener.dialog.mListener != null) {
            listener.dialog.mListener.rightOnClick();
        }
    }

    // The click is passed through SingleClickAspect before the body runs.
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new RightClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An erased generic cast lets a checked Throwable from the aspect leave onClick without a
     * throws clause; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
