/*
 * Passes a delete click on a list item to the adapter's delete listener, along with the item's
 * current position and its bean. onClick packs itself, the view and a fresh join point into a
 * closure for SingleClickAspect, which runs onClick_aroundBody0. That body does nothing when no
 * delete listener is set.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicBean val$data;
    final DynamicAdapter.DynamicItemHolder val$holder;

    static {
        ajc$preClinit();
    }

    /**
     * Arguments come in the order holder, then data, unlike $10 and $15, which take isTop, data,
     * holder.
     */
    DynamicAdapter$14(DynamicAdapter adapter, DynamicAdapter.DynamicItemHolder holder, DynamicBean data) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$data = data;
    }

    static final void onClick_aroundBody0(DynamicAdapter$14 listener, View v, JoinPoint joinPoint) {
        if(listener.this$0.mDelItemListener != null) {
            // The adapter's list is not changed here. Removing or refreshing the row is left to
            // delClicked.
            listener.this$0.mDelItemListener.delClicked(listener.val$holder.getAdapterPosition(), listener.val$data);
        }

    }

    // Runs the click body through the single-click aspect.
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspect.aroundJoinPoint(new DynamicAdapter$14$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$14.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$14", "android.view.View", "v", "", "void"), 650);
    }
}
