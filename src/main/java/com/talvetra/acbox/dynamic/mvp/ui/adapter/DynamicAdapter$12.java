/*
 * Records an analytics event when a list item's reply button is clicked, and does nothing else.
 * onClick sends the click through SingleClickAspect in a closure, and the closure calls back into
 * onClick_aroundBody0. The static initializer prepares the join-point part that onClick needs
 * before any instance exists.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$12 implements View.OnClickListener {
    /**
     * Built once per class by ajc$preClinit and shared by every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicAdapter.DynamicItemHolder val$holder;

    static {
        ajc$preClinit();
    }

    DynamicAdapter$12(DynamicAdapter adapter, DynamicAdapter.DynamicItemHolder holder) {
        this.this$0 = adapter;
        this.val$holder = holder;
    }

    static final void onClick_aroundBody0(DynamicAdapter$12 listener, View view, JoinPoint joinPoint) {
        // The context comes from the holder's itemView, not from the adapter, so only the captured
        // holder is used here.
        MobclickAgent.onEvent(listener.val$holder.itemView.getContext(), "social_tap_post_list_reply_button");
    }

    // Runs the click body through the single-click aspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DynamicAdapter$12$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$12.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$12", "android.view.View", "view", "", "void"), 607);
    }
}
