/*
 * Handles taps on a CommomDialog's cancel button. onClick wraps this listener, the view and a join
 * point in a CommomDialogCancelClosure and passes it to SingleClickAspect. When the advice
 * proceeds, handleClick reports confirm false to the dialog's OnCloseListener, if one is set, and
 * then dismisses the dialog.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Cancel button listener; the join point signature refers to this class by name
class CommomDialog$2 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final CommomDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommomDialog.java", CommomDialog$2.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.widget.CommomDialog$2",
                        "android.view.View", "view", "", "void"), 144);
    }

    CommomDialog$2(CommomDialog dialog) {
        this.dialog = dialog;
    }

    static final void handleClick(CommomDialog$2 clickListener, View view, JoinPoint point) {
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.onCommonClick(clickListener.dialog, false);
        }
        // Dismissal happens whether or not a listener is set, and always after the callback.
        clickListener.dialog.dismiss();
    }

    // Runs the click handler through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in CommomDialogCancelClosure.run: listener, view,
            // join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new CommomDialogCancelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
