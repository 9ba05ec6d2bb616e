/*
 * Opens the comment sort popup when the sort label of the comment row is tapped. onClick builds a
 * JoinPoint from the static part prepared at class load and passes a
 * FormationDetailAdapter$16$AjcClosure1 to SingleClickAspect.aroundJoinPoint, whose closure calls
 * onClick_aroundBody0. The body shows the adapter's DropChoosePopupWindow anchored to the holder's
 * llDrop.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FormationDetailAdapter$16  implements View.OnClickListener {

    static final void onClick_aroundBody0(FormationDetailAdapter$16 ajc$this, View view, JoinPoint joinPoint) {
        // holder must be a CommentViewHolder, or the cast throws ClassCastException; the adapter
        // creates this listener only while binding the comment row.
        ajc$this.outer.mPopupWindow.showWindow(((FormationDetailAdapter.CommentViewHolder) ajc$this.holder).llDrop);
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FormationDetailAdapter.java",
                FormationDetailAdapter$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter$16",
                        "android.view.View", "v", "", "void"), 559);
    }

    final FormationDetailAdapter outer;
    /**
     * Kept as the general ViewHolder type and cast only when tapped.
     */
    final RecyclerView.ViewHolder holder;

    FormationDetailAdapter$16(FormationDetailAdapter outer, RecyclerView.ViewHolder holder) {

        this.outer = outer;
        this.holder = holder;
    }

    // routes the click through SingleClickAspect, which filters fast double clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new FormationDetailAdapter$16$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
