/*
 * Click listener for a UIType1 row that always forwards the bound item to the adapter's listener.
 * Only for items whose media type is "视频" does it first log a home_tap_video analytics event and
 * save the row's progress. onClick builds a join point from the static part created in the class
 * initializer, packs itself, the view and that join point into an AroundClosure, and hands it to
 * SingleClickAspect. onClick_aroundBody0 runs only if that around advice proceeds.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final InformationBean val$data;
    final HomeTabInfoAdapter.UIType1ViewHolder val$holder;
    final HomeTabInfoAdapter this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$14.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$14", "android.view.View", "v", "", "void"), 758);
    }

    HomeTabInfoAdapter$14(HomeTabInfoAdapter homeTabInfoAdapter, InformationBean bean, HomeTabInfoAdapter.UIType1ViewHolder holder) {
        this.this$0 = homeTabInfoAdapter;
        this.val$data = bean;
        this.val$holder = holder;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$14.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$14$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Nothing happens when mListener is null. For any other media type, only onItemClick runs. A
     * null media type takes that path too, because equals is called on the constant, not on the
     * returned value.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$14 homeTabInfoAdapter$14, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$14.this$0.mListener != null) {
            if ("视频".equals(homeTabInfoAdapter$14.val$data.getMediaType())){
                //友盟视频播放事件
                MobclickAgent.onEvent(homeTabInfoAdapter$14.val$holder.itemView.getContext(), "home_tap_video");
                homeTabInfoAdapter$14.this$0.saveProgress(homeTabInfoAdapter$14.val$holder);
            }
            homeTabInfoAdapter$14.this$0.mListener.onItemClick(homeTabInfoAdapter$14.val$data);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the advice's Throwable as is, with no wrapping in a RuntimeException.
        throw (T) thrown;
    }
}
