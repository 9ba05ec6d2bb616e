/*
 * Builds a DynamicDetailActivity Intent for a clicked list item and gives it to the adapter's
 * item-click listener. As in $10, the click passes through SingleClickAspect inside a closure
 * before onClick_aroundBody0 runs. The body differs from $10 in only two ways: it uses a different
 * target activity and it does not log social_tap_ad.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicDetailActivity;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$15 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicBean val$data;
    final DynamicAdapter.DynamicItemHolder val$holder;
    final boolean val$isTop;

    static {
        ajc$preClinit();
    }

    DynamicAdapter$15(DynamicAdapter adapter, boolean isTop, DynamicBean data, DynamicAdapter.DynamicItemHolder holder) {
        this.this$0 = adapter;
        this.val$isTop = isTop;
        this.val$data = data;
        this.val$holder = holder;
    }

    static final void onClick_aroundBody0(DynamicAdapter$15 listener, View v, JoinPoint joinPoint) {
        // With no listener there are no events and no Intent.
        if(listener.this$0.mOnDynamicItemClickListener != null) {
            if(listener.val$isTop) {
                MobclickAgent.onEvent(listener.this$0.mContext, "social_tap_top_post");
            }

            MobclickAgent.onEvent(listener.this$0.mContext, "social_tap_post");
            Intent intent = new Intent(listener.this$0.mContext, DynamicDetailActivity.class);
            // The Intent carries the bean under user_info, the holder's adapter position at click
            // time under position, and the adapter's isPersonList under isPersonDynamicList. The
            // receiving screen must read these same keys.
            intent.putExtra("user_info", listener.val$data);
            intent.putExtra("position", listener.val$holder.getAdapterPosition());
            intent.putExtra("isPersonDynamicList", listener.this$0.isPersonList);
            // The position is also passed as a separate argument, so the listener has it without
            // reading the Intent.
            listener.this$0.mOnDynamicItemClickListener.dynamicItemClicked(intent, listener.val$holder.getAdapterPosition());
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
            aspect.aroundJoinPoint(new DynamicAdapter$15$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$15.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$15", "android.view.View", "v", "", "void"), 659);
    }
}
