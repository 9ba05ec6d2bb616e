/*
 * Opens the topic home screen for a list item's topic through ARouter when clicked. Like the
 * sibling listeners, onClick wraps the body in a closure and passes it to SingleClickAspect, which
 * runs onClick_aroundBody0. The join-point part it uses is built once in the static initializer.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicBean val$data;

    static {
        ajc$preClinit();
    }

    DynamicAdapter$13(DynamicAdapter adapter, DynamicBean data) {
        this.this$0 = adapter;
        this.val$data = data;
    }

    static final void onClick_aroundBody0(DynamicAdapter$13 listener, View view, JoinPoint joinPoint) {
        // The route gets the item's topic type under TOPIC and a fixed TYPE of 2, and it navigates
        // with the adapter's context. getTopicType is called on the captured bean with no null
        // check, so that bean must be non-null.
        ARouter.getInstance().build("/app/TopicHomeActivity").withInt("TOPIC", listener.val$data.getTopicType()).withInt("TYPE", 2).navigation(listener.this$0.mContext);
    }

    // Runs the click body through the single-click aspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DynamicAdapter$13$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$13.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$13", "android.view.View", "view", "", "void"), 627);
    }
}
