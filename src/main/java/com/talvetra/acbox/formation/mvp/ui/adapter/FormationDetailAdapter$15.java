/*
 * Handles taps on the eye icon of the state row. onClick builds a JoinPoint from the static part
 * prepared at class load and passes a FormationDetailAdapter$15$AjcClosure1 to
 * SingleClickAspect.aroundJoinPoint, whose closure calls onClick_aroundBody0. The body records an
 * analytics event and requires login. It asks OnEyeClickListener to act only while the formation
 * does not yet show the eye, and then plays the adapter's eye animation.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FormationDetailAdapter$15 implements View.OnClickListener {

    static final void onClick_aroundBody0(FormationDetailAdapter$15 ajc$this, View view, JoinPoint joinPoint) {
        // Recorded before the login check, so taps from logged-out users are counted too.
        MobclickAgent.onEvent(ajc$this.outer.mContext, "social_tap_routine_detail_eye");
        if (ajc$this.outer.checkLogin()) return;
        // Once isShowEye is true, for example after refreshEyeState, the listener is no longer
        // called.
        if (ajc$this.outer.mEyeClickListener != null && !ajc$this.outer.mFormationBean.isShowEye()) {
            ajc$this.outer.mEyeClickListener.onEyeClicked();
        }
        // Runs for every logged-in tap, whether or not the listener was called; it does nothing
        // until the state row holder exists.
        ajc$this.outer.startPlaceWardsAni();
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FormationDetailAdapter.java",
                FormationDetailAdapter$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter$15",
                        "android.view.View", "v", "", "void"), 533);
    }

    final FormationDetailAdapter outer;

    FormationDetailAdapter$15(FormationDetailAdapter outer) {

        this.outer = outer;
    }

    // routes the click through SingleClickAspect, which filters fast double clicks
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new FormationDetailAdapter$15$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
