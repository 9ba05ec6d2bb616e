/*
 * Click listener for the dialog's outer layout, which closes the dialog. onClick routes the call
 * through SingleClickAspect inside a closure. When the aspect proceeds, onClick_aroundBody0 calls
 * dismiss on the owning dialog.
 */
package com.talvetra.acbox.commonres.game;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SwitchGameDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SwitchGameDialog this$0;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before the first click builds a join
        // point.
        ajc$preClinit();
    }

    SwitchGameDialog$1(SwitchGameDialog switchGameDialog) {
        this.this$0 = switchGameDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SwitchGameDialog.java", SwitchGameDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.game.SwitchGameDialog$1", "android.view.View", "v", "", "void"), 57);
    }

    /**
     * The view and join point arrive only to match the closure's call, and dismissing ignores
     * them.
     */
    static final void onClick_aroundBody0(SwitchGameDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.this$0.dismiss();
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new SwitchGameDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows whatever the aspect throws, checked or not, without wrapping, because onClick
     * declares no exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
