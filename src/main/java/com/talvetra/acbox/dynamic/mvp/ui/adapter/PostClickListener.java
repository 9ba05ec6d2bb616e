/*
 * Handles a tap on a feed item's content area by the same aspect path as the other listeners.
 * onClick makes a join point from the shared static part, wraps this listener, the view and the
 * join point in a PostClickClosure, and gives the linked ProceedingJoinPoint to SingleClickAspect.
 * When the advice proceeds, handleClick logs analytics events and saves the holder's progress. It
 * then hands the item-click callback an Intent for DynamicVideoDetailActivity carrying the item,
 * its adapter position and the adapter's isPersonList flag.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 内容区域点击
 *
 */

class PostClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final boolean isTop;
    final DynamicAdapter.DynamicItemHolder holder;
    final DynamicBean data;

    PostClickListener(DynamicAdapter adapter, boolean isTop, DynamicAdapter.DynamicItemHolder holder, DynamicBean data) {
        this.adapter = adapter;
        this.isTop = isTop;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Shared by all instances; the static block fills it before any instance can exist.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", PostClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$4", "android.view.View", "view", "", "void"), 353);
    }


    @Override
    public void onClick(View view) {
        // this is both the executing object and the target; view is the one argument, matching the
        // one-parameter signature.
        JoinPoint joinPoint = Factory.makeJP(PostClickListener.joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new PostClickClosure(new Object[]{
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

    static final void handleClick(PostClickListener listener, View v, JoinPoint joinPoint) {
        // Returns before any event is logged when no callback is set.
        if (listener.adapter.mOnDynamicItemClickListener == null) {
            return;
        }

        // A top item logs one extra event; every handled click logs social_tap_ad and
        // social_tap_post, in that order around saveProgress.
        if (listener.isTop) {
            MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_top_post");
        }
        MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_ad");
        listener.adapter.saveProgress(listener.holder);
        MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_post");
        Intent intent = new Intent(listener.adapter.mContext, DynamicVideoDetailActivity.class);
        intent.putExtra("user_info", listener.data);
        intent.putExtra("position", listener.holder.getAdapterPosition());
        intent.putExtra("isPersonDynamicList", listener.adapter.isPersonList);
        listener.adapter.mOnDynamicItemClickListener.dynamicItemClicked(intent, listener.holder.getAdapterPosition());
    }
}
