/*
 * Click listener for a UIType1 row. When the adapter has an item listener, it saves the row's
 * progress, logs a home_tap_video analytics event and passes the bound InformationBean to that
 * listener. onClick does not do this work itself. It builds a join point from the static part
 * prepared once for the class, packs itself, the view and that join point into a closure, and
 * gives the closure to SingleClickAspect. The body in onClick_aroundBody0 runs only if that around
 * advice proceeds.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final InformationBean val$data;
    final HomeTabInfoAdapter.UIType1ViewHolder val$holder;
    final HomeTabInfoAdapter this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$12.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$12", "android.view.View", "view", "", "void"), 661);
    }

    HomeTabInfoAdapter$12(HomeTabInfoAdapter homeTabInfoAdapter, HomeTabInfoAdapter.UIType1ViewHolder holder, InformationBean bean) {
        this.this$0 = homeTabInfoAdapter;
        this.val$holder = holder;
        this.val$data = bean;
    }

    /**
     * Nothing runs when mListener is null. saveProgress comes before onItemClick, so whatever it
     * records already exists when the listener handles the item.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$12 homeTabInfoAdapter$12, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$12.this$0.mListener != null) {
            homeTabInfoAdapter$12.this$0.saveProgress(homeTabInfoAdapter$12.val$holder);
            //友盟视频播放事件
            MobclickAgent.onEvent(homeTabInfoAdapter$12.val$holder.itemView.getContext(), "home_tap_video");
            homeTabInfoAdapter$12.this$0.mListener.onItemClick(homeTabInfoAdapter$12.val$data);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$12.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$12$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
