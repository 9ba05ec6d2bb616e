/*
 * Click listener for a UIType0 row. When the adapter has an item listener, it saves the row's
 * progress, logs a home_tap_video analytics event and sends the bound item to onItemClick. onClick
 * prepares a join point from the static part created once for the class, puts itself, the view and
 * that join point into a closure, and gives it to SingleClickAspect. onClick_aroundBody0 runs only
 * if that around advice proceeds.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeTabInfoAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final HomeTabInfoAdapter this$0;
    final InformationBean val$data;
    final HomeTabInfoAdapter.UIType0ViewHolder val$holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$4.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$4", "android.view.View", "view", "", "void"), 360);
    }

    HomeTabInfoAdapter$4(HomeTabInfoAdapter homeTabInfoAdapter, HomeTabInfoAdapter.UIType0ViewHolder holder, InformationBean bean) {
        this.this$0 = homeTabInfoAdapter;
        this.val$holder = holder;
        this.val$data = bean;
    }

    @Override
    public void onClick(View view) {
        try {
            // The same listener serves as both the executing object and the target, and the
            // clicked view is the single argument.
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$4.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$4$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The whole body is skipped when mListener is null. saveProgress runs first, so its result is
     * in place before onItemClick.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$4 homeTabInfoAdapter$4, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$4.this$0.mListener != null) {
            homeTabInfoAdapter$4.this$0.saveProgress(homeTabInfoAdapter$4.val$holder);
            //友盟视频播放事件
            MobclickAgent.onEvent(homeTabInfoAdapter$4.val$holder.itemView.getContext(), "home_tap_video");
            homeTabInfoAdapter$4.this$0.mListener.onItemClick(homeTabInfoAdapter$4.val$data);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets a checked Throwable escape onClick without a wrapping exception.
        throw (T) thrown;
    }
}
