/*
 * Handles taps on the share label of the state row. onClick builds a JoinPoint from the static
 * part prepared at class load and passes a FormationDetailAdapter$12$AjcClosure1 to
 * SingleClickAspect.aroundJoinPoint. When that closure runs, onClick_aroundBody0 writes a log line
 * and hands the state row's item view to the adapter's OnItemListener.onShareClick.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FormationDetailAdapter$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FormationDetailAdapter.java",
                FormationDetailAdapter$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter$12",
                        "android.view.View", "view", "", "void"), 495);
    }

    static final void onClick_aroundBody0(FormationDetailAdapter$12 ajc$this, View view, JoinPoint joinPoint) {
        // With no OnItemListener set, only the log line is written.
        LogUtils.warnInfo("share", "share");
        if (ajc$this.outer.mListener != null)
            ajc$this.outer.mListener.onShareClick(ajc$this.stateHolder.itemView);
    }

    /**
     * The adapter and the state row holder are given at construction; the body reads the listener
     * from the adapter and itemView from the holder.
     */
    final FormationDetailAdapter outer;
    final FormationDetailAdapter.StateViewHolder stateHolder;

    FormationDetailAdapter$12(FormationDetailAdapter outer, FormationDetailAdapter.StateViewHolder stateHolder) {

        this.outer = outer;
        this.stateHolder = stateHolder;
    }

    // routes the click through SingleClickAspect, which filters fast double clicks
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // The JoinPoint carries this listener as both this and target, with the tapped view as
            // its argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FormationDetailAdapter$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
