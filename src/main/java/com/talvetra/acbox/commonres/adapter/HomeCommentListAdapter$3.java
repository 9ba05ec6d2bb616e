/*
 * Forwards a tap anywhere on a comment row to the adapter's listener as an item click, through
 * SingleClickAspect's around advice. onClick bundles itself, the view and a join point into an
 * AjcClosure1. onClickBody reads the adapter's current mListener when it runs, not the one present
 * when the row was bound.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.HomeCommentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeCommentListAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final HomeCommentListAdapter adapter;
    final HomeCommentBean data;


    HomeCommentListAdapter$3(HomeCommentListAdapter adapter, HomeCommentBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    static final void onClickBody(HomeCommentListAdapter$3 homeCommentListAdapter, View view, JoinPoint joinPoint) {
        // With no listener set through setListener the tap is dropped silently.
        if (homeCommentListAdapter.adapter.mListener != null) {
            homeCommentListAdapter.adapter.mListener.onItemClick(homeCommentListAdapter.data);
        }
    }

    private static void preClinit() {
        Factory factory;
        // Filled once by the static initializer, so joinPoint is ready before the first onClick.
        joinPoint = (factory = new Factory("HomeCommentListAdapter.java", HomeCommentListAdapter$3.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter$3", "android.view.View", "v", "", "void"), 120);
    }

    @SingleClick
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, with the tapped view
            // as its only argument.
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new HomeCommentListAdapter$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        preClinit();
    }

}
