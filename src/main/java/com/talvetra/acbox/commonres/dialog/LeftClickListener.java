/*
 * Handles clicks on the left button of SendCommentWithImageDialog by routing each one through
 * SingleClickAspect and, if the aspect proceeds, on to the dialog's
 * OnDialogClickListener.leftOnClick. A static join-point descriptor is built once when the class
 * loads. Each onClick creates a fresh join point, packs it with this listener and the view into a
 * LeftClickClosure, and hands the linked closure to the aspect.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LeftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;
    final SendCommentWithImageDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendCommentWithImageDialog.java", LeftClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.commonres.dialog.LeftClickListener", "android.view.View", "v", "",
                        "void"), 160);
    }

    LeftClickListener(SendCommentWithImageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog's listener is read at click time, so setListener may be called after init wires
     * the button; with none set the click does nothing.
     */
    static final void onClickAroundBody(LeftClickListener listener, View v, JoinPoint point) {
        if (listener.dialog.mListener != null) {
            listener.dialog.mListener.leftOnClick();
        }
    }

    // The click is passed through SingleClickAspect before the body runs.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new LeftClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
