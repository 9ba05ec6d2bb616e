/*
 * Records a reply-button tap as an analytics event, after letting SingleClickAspect decide whether
 * the click proceeds. onClick builds a join point from the shared static part, wraps this
 * listener, the view and the join point in a ReplyClickClosure and hands it to the aspect;
 * proceeding runs handleClick.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 回复
 *
 */

class ReplyClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicAdapter.DynamicItemHolder holder;

    ReplyClickListener(DynamicAdapter adapter, DynamicAdapter.DynamicItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Filled by the static block at class load and shared by every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", ReplyClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$7", "android.view.View", "view", "", "void"), 477);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ReplyClickListener.joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new ReplyClickClosure(new Object[]{
                this, view, joinPoint
        }).linkClosureAndJoinPoint(69648);
        try {
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void handleClick(ReplyClickListener listener, View v, JoinPoint joinPoint) {
        // Takes its context from the holder's item view rather than the adapter, and logs even
        // when no adapter callback is set; nothing else happens on a reply tap here.
        MobclickAgent.onEvent(listener.holder.itemView.getContext(), "social_tap_post_list_reply_button");
    }
}
