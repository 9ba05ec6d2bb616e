/*
 * Handles a tap on a type2 row's topic tag: onClick passes the click to SingleClickAspect inside a
 * Type2TopicClickAjcClosure1, and when the aspect proceeds the closure calls onClick_aroundBody0,
 * which opens the topic home screen.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Type2TopicClickListener implements View.OnClickListener {
    final CollectBean bean;
    final MyCollectAdapter adapter;

    /**
     * Built once in the static initializer and shared by all instances; it describes execution of
     * onClick(View).
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("MyCollectAdapter.java", Type2TopicClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.Type2TopicClickListener", "android.view.View", "view", "", "void"), 248);
    }

    Type2TopicClickListener(MyCollectAdapter adapter, CollectBean recommendBean) {
        this.adapter = adapter;
        this.bean = recommendBean;
    }

    static {
        initJoinPoint();
    }

    /**
     * Passes the bean's board type as TOPIC and a fixed TYPE of 1, navigating with the adapter's
     * context.
     */
    static final void onClick_aroundBody0(Type2TopicClickListener listener, View view, JoinPoint jp) {
        ARouter.getInstance().build("/app/TopicHomeActivity").withInt("TOPIC", listener.bean.getBoardType()).withInt("TYPE", 1).navigation(listener.adapter.mContext);
    }

    public void onClick(View view) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new Type2TopicClickAjcClosure1(new Object[]{this, view, Factory.makeJP(joinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
