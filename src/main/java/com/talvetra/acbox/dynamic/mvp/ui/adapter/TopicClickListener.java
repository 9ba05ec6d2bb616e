/*
 * Navigates to the /app/TopicHomeActivity route for a feed item's topic, with SingleClickAspect
 * deciding first whether the click proceeds. onClick makes a join point from the shared static
 * part, wraps this listener, the view and the join point in a TopicClickClosure, and passes it to
 * the aspect. Proceeding runs handleClick, which navigates via ARouter.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击话题
 *
 */

class TopicClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicBean data;


    TopicClickListener(DynamicAdapter adapter, DynamicBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * Set once by the static initializer; every onClick builds its join point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", TopicClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$8", "android.view.View", "view", "", "void"), 497);
    }


    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(TopicClickListener.joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new TopicClickClosure(new Object[]{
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

    static final void handleClick(TopicClickListener listener, View v, JoinPoint joinPoint) {
        // Runs without checking any adapter callback; TOPIC carries the item's topic type, TYPE is
        // always 2, and the adapter's context starts the navigation.
        ARouter.getInstance().build("/app/TopicHomeActivity")
                .withInt("TOPIC",listener.data.getTopicType())
                .withInt("TYPE",2).navigation(listener.adapter.mContext);

    }
}
