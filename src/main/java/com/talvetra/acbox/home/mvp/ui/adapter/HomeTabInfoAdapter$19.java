/*
 * Click listener for a UIType2 row. When the adapter has an item listener, it saves the row's
 * progress, logs a home_tap_video analytics event and hands the bound InformationBean to that
 * listener. onClick builds a join point from the static part set up once in the class initializer,
 * bundles itself, the view and that join point into a closure, and passes it to SingleClickAspect.
 * The body runs only when that around advice proceeds.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$19 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final InformationBean val$data;
    final HomeTabInfoAdapter.UIType2ViewHolder val$holder;
    /**
     * Enclosing adapter; onClick_aroundBody0 reads its mListener and calls its saveProgress.
     */
    final HomeTabInfoAdapter this$0;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$19.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$19", "android.view.View", "view", "", "void"), 955);
    }

    HomeTabInfoAdapter$19(HomeTabInfoAdapter homeTabInfoAdapter, HomeTabInfoAdapter.UIType2ViewHolder holder, InformationBean bean) {
        this.this$0 = homeTabInfoAdapter;
        this.val$holder = holder;
        this.val$data = bean;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$19.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$19$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when mListener is null. The order saveProgress, event, onItemClick puts the
     * saved progress in place before the listener handles the item.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$19 homeTabInfoAdapter$19, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$19.this$0.mListener != null) {
            homeTabInfoAdapter$19.this$0.saveProgress(homeTabInfoAdapter$19.val$holder);
            //友盟视频播放事件
            MobclickAgent.onEvent(homeTabInfoAdapter$19.val$holder.itemView.getContext(), "home_tap_video");
            homeTabInfoAdapter$19.this$0.mListener.onItemClick(homeTabInfoAdapter$19.val$data);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
