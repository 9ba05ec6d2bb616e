/*
 * Handles a like tap on a feed item through SingleClickAspect, like the other click listeners.
 * onClick wraps this listener, the view and a fresh join point in a LikeClickClosure and passes it
 * to the aspect. When the advice proceeds, handleClick checks for a callback and a login. It then
 * either records a new like locally and reports it, or shows an already-liked message.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点赞
 *
 */

class LikeClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicBean data;
    final DynamicAdapter.DynamicItemHolder holder;

    LikeClickListener(DynamicAdapter adapter, DynamicBean data, DynamicAdapter.DynamicItemHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", LikeClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$17", "android.view.View", "v", "", "void"), 696);
    }

    @Override
    @SingleClick(1000)
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(LikeClickListener.joinPoint, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new LikeClickClosure(new Object[]{
                this, v, joinPoint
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

    static final void handleClick(LikeClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.adapter.mOnDynamicItemClickListener == null) {
            return;
        }
        // A logged-out user is sent to the login route and nothing is changed or reported.
        if (!listener.adapter.mUtil.isLogin()) {
            Utils.navigation(listener.adapter.mContext, "/person/LoginOrRegisterActivity");
            return;
        }
        // A null support id is treated as not liked: count 5 with id null becomes count 6 with id
        // 1, so a second tap shows the liked message instead.
        if (listener.data.getDynamicSupportId() == null) {
            MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_post_list_like_button");
            listener.data.setDynamicSupportId(1);
            listener.data.setDynamicSupport(listener.data.getDynamicSupport() + 1);
            // Local data is updated and passed to setBackGround before the callback is told.
            listener.adapter.setBackGround(listener.data, listener.holder);
            listener.adapter.mOnDynamicItemClickListener.likeDynamicItemClicked(listener.data.getDynamicId(), listener.holder.getAdapterPosition());
        } else {
            // Uses the tapped view's context here, unlike the adapter context used for events.
            ArmsUtils.makeText(v.getContext(), ArmsUtils.getString(v.getContext(), R.string.public_liked));
        }
    }
}
