package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handler for the late-stage tab. It keeps the adapter so it can change formationState and refresh
 * rows.
 */
class FormationDetailAdapter$3 implements View.OnClickListener {

    // switches to the late stage and refreshes the switch, board, label, equipment and intro rows
    static final void onClick_aroundBody0(FormationDetailAdapter$3 ajc$this, View view, JoinPoint joinPoint){
        // Unlike the mid and early tabs, this neither checks that the stage exists nor shows a
        // toast. Rows 1 to 5 are the SWITCH_ITEM to INTRO_ITEM positions.
        if (ajc$this.outer.formationState != 2) {
            ajc$this.outer.formationState = 2;
            ajc$this.outer.notifyItemChanged(1);
            ajc$this.outer.notifyItemChanged(2);
            ajc$this.outer.notifyItemChanged(3);
            ajc$this.outer.notifyItemChanged(4);
            ajc$this.outer.notifyItemChanged(5);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FormationDetailAdapter.java",
                FormationDetailAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter$3",
                        "android.view.View", "view", "", "void"), 267);
    }

    final FormationDetailAdapter outer;


    FormationDetailAdapter$3(FormationDetailAdapter outer) {

        this.outer = outer;
    }

    // routes the click through SingleClickAspect, which filters fast double clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new FormationDetailAdapter$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
