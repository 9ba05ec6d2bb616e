/*
 * Handles a tap on a feed item by routing it through SingleClickAspect's around advice instead of
 * running the click body directly. onClick builds a join point from the class-wide static part. It
 * packs this listener, the view and that join point into an AdClickClosure and passes the linked
 * ProceedingJoinPoint to the aspect. If the aspect proceeds, the closure calls handleClick, which
 * logs analytics events, saves the holder's progress and hands a DynamicVideoDetailActivity Intent
 * to the adapter's item-click callback.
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
 * 广告动态点击
 */

class AdClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final boolean isTop;
    final DynamicAdapter.DynamicItemHolder holder;
    final DynamicBean data;

    AdClickListener(DynamicAdapter adapter, boolean isTop, DynamicAdapter.DynamicItemHolder holder, DynamicBean data) {
        this.adapter = adapter;
        this.isTop = isTop;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Built once by the static initializer, so every instance's onClick sees it set.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", AdClickListener.class);
        // The signature reports onClick(View view) on the type named in the string, so aspect code
        // that reads the signature sees that name, not AdClickListener.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$5", "android.view.View", "view", "", "void"), 375);
    }


    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(AdClickListener.joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The state order (listener, view, join point) must match the casts in AdClickClosure.run.
        ProceedingJoinPoint linkClosureAndJoinPoint = new AdClickClosure(new Object[]{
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


    static final void handleClick(AdClickListener listener, View v, JoinPoint joinPoint) {
        // With no registered callback the click does nothing, not even analytics.
        if (listener.adapter.mOnDynamicItemClickListener == null) {
            return;
        }

        if (listener.isTop) {
            MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_top_post");
        }
        MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_ad");
        // Saves the holder's progress through the adapter before the callback gets the Intent.
        listener.adapter.saveProgress(listener.holder);
        MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_post");
        Intent intent = new Intent(listener.adapter.mContext, DynamicVideoDetailActivity.class);
        intent.putExtra("user_info", listener.data);
        intent.putExtra("position", listener.holder.getAdapterPosition());
        intent.putExtra("isPersonDynamicList", listener.adapter.isPersonList);
        listener.adapter.mOnDynamicItemClickListener.dynamicItemClicked(intent, listener.holder.getAdapterPosition());
    }
}
