/*
 * Click listener for the editor's bold button, sent through SingleClickAspect instead of acting
 * directly. onClick builds a join point from the static descriptor, which is set up once when the
 * class loads. It packs {this, view, joinPoint} into a ReleaseInformationActivity$2$AjcClosure1
 * and hands it to the aspect's around advice. When the aspect runs the closure,
 * onClick_aroundBody0 turns on bold in the owning activity's editor.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReleaseInformationActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Owning activity, whose mEditor receives the bold command.
     */
    final ReleaseInformationActivity activity;

    static {
        // Runs once at class load, so ajc$tjp_0 exists before any click builds a join point from
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReleaseInformationActivity.java", ReleaseInformationActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity$2", "android.view.View", "v",
                        "", "void"), 266);
    }

    ReleaseInformationActivity$2(ReleaseInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the real click action; only the closure calls it, after the aspect lets the click
     * through.
     */
    static final void onClick_aroundBody0(ReleaseInformationActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.activity.mEditor.setBold();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Any throwable from the advice is passed to rethrow, so checked exceptions leave
            // onClick unchanged without being declared.
            aspect.aroundJoinPoint(new ReleaseInformationActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect call without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
