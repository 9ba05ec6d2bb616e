/*
 * Click listener that opens the topic home screen for the bound item. It routes through ARouter to
 * /app/TopicHomeActivity with TOPIC set to the item's board type and TYPE fixed at 1, starting
 * from the adapter's mContext. Each click is wrapped like the other row listeners: a join point is
 * built from the static part, packed with this listener and the view into a closure, and passed to
 * SingleClickAspect, whose advice decides whether the body runs.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.InformationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final InformationBean val$data;
    final HomeTabInfoAdapter this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$13.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$13", "android.view.View", "view", "", "void"), 734);
    }

    HomeTabInfoAdapter$13(HomeTabInfoAdapter homeTabInfoAdapter, InformationBean bean) {
        this.this$0 = homeTabInfoAdapter;
        this.val$data = bean;
    }

    /**
     * This body has no mListener check, so it navigates whenever the advice proceeds. val$data
     * must be non-null for the getBoardType call.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$13 homeTabInfoAdapter$13, View view, JoinPoint joinPoint) {
        //发现top话题
        ARouter.getInstance().build("/app/TopicHomeActivity").withInt("TOPIC",homeTabInfoAdapter$13.val$data.getBoardType()).withInt("TYPE",1).navigation(homeTabInfoAdapter$13.this$0.mContext);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$13.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$13$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
