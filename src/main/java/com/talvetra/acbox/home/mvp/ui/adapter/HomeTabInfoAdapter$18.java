/*
 * Click listener for a UIType2 row. If the adapter has an item listener, it records the row's
 * progress through saveProgress, sends a home_tap_video analytics event, then gives the bound item
 * to onItemClick. The tap is not handled in onClick itself. A join point made from the class's
 * static part is packed with this listener and the view into a closure, and SingleClickAspect's
 * around advice chooses whether onClick_aroundBody0 runs.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$18 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final InformationBean val$data;
    final HomeTabInfoAdapter.UIType2ViewHolder val$holder;
    final HomeTabInfoAdapter this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$18.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$18", "android.view.View", "view", "", "void"), 945);
    }

    HomeTabInfoAdapter$18(HomeTabInfoAdapter homeTabInfoAdapter, HomeTabInfoAdapter.UIType2ViewHolder holder, InformationBean bean) {
        this.this$0 = homeTabInfoAdapter;
        this.val$holder = holder;
        this.val$data = bean;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$18.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$18$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable thrown by the advice leaves onClick unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Skipped entirely when mListener is null. Progress is saved before the listener is called, so
     * the listener sees it already recorded.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$18 homeTabInfoAdapter$18, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$18.this$0.mListener != null) {
            homeTabInfoAdapter$18.this$0.saveProgress(homeTabInfoAdapter$18.val$holder);
            //友盟视频播放事件
            MobclickAgent.onEvent(homeTabInfoAdapter$18.val$holder.itemView.getContext(), "home_tap_video");
            homeTabInfoAdapter$18.this$0.mListener.onItemClick(homeTabInfoAdapter$18.val$data);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
