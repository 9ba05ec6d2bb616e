/*
 * Opens the person home screen for the author of a clicked list item through ARouter. onClick
 * hands SingleClickAspect a closure that holds itself, the view and a new join point, and the
 * aspect runs onClick_aroundBody0. The join-point part is prepared in the static initializer.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicBean val$data;

    static {
        ajc$preClinit();
    }

    DynamicAdapter$16(DynamicAdapter adapter, DynamicBean data) {
        this.this$0 = adapter;
        this.val$data = data;
    }

    static final void onClick_aroundBody0(DynamicAdapter$16 listener, View v, JoinPoint joinPoint) {
        // A bean with no user object ignores the click, even though the id sent on comes from
        // getUserId and not from that user object.
        if(listener.val$data.getUser() != null) {
            // The id is sent as a long under userId, and navigation uses the adapter's context.
            ARouter.getInstance().build("/person/PersonHomeActivity").withLong("userId", listener.val$data.getUserId()).navigation(listener.this$0.mContext);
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
            aspect.aroundJoinPoint(new DynamicAdapter$16$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$16.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$16", "android.view.View", "v", "", "void"), 682);
    }
}
