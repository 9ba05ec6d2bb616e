/*
 * Handles a tap on a recommendation card by passing it through SingleClickAspect before the real
 * work runs. onClick packs the listener, the view and a join point into an OnClickClosure and
 * hands it to the aspect. If the closure runs, it calls onClickBody, which reads the adapter's
 * package-private callback and context.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CardClickListener implements View.OnClickListener {
    /**
     * Describes the execution signature of onClick. The static initializer builds it once, and
     * every click reuses it when it makes its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final HomeDiscussRecommendAdapter adapter;
    final boolean currIsVideo;
    final InformationBean bean;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HomeDiscussRecommendAdapter.java", CardClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.home.mvp.ui.adapter.CardClickListener", "android.view.View", "v",
                        "", "void"), 65);
    }

    CardClickListener(HomeDiscussRecommendAdapter adapter, boolean currIsVideo, InformationBean bean) {
        this.adapter = adapter;
        this.currIsVideo = currIsVideo;
        this.bean = bean;
    }

    /**
     * Does nothing when no card callback is registered. Otherwise it records the analytics event,
     * then passes the captured video flag and the bean's message id to the callback.
     */
    static final void onClickBody(CardClickListener listener, View view, JoinPoint point) {
        if (listener.adapter.mOnCardClickListener != null) {
            MobclickAgent.onEvent(listener.adapter.mContext, "talk_enter_other_talk_detail");
            listener.adapter.mOnCardClickListener.onCardClicked(listener.currIsVideo, listener.bean.getMessageId());
        }
    }

    @Override
    public void onClick(View view) {
        // Run the click body through SingleClickAspect's around advice.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred unchecked type lets any Throwable from the advice leave onClick
     * unchanged, even though onClick cannot declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
