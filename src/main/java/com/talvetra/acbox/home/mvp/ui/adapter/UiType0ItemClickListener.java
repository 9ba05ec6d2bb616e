/*
 * Opens the detail screen for an information row when a row bound through UiType0ViewHolder is
 * clicked. onClick builds a join point for the call and passes a closure holding this listener,
 * the view and that join point to SingleClickAspect.aroundJoinPoint. When run, the closure calls
 * onClick_aroundBody0. That method routes through ARouter to the video screen with the video link
 * when isVideo is set, and otherwise to the information screen. The static join point data is
 * built in the class initializer, so it is ready before any click.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.InformationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UiType0ItemClickListener implements View.OnClickListener {
    final InformationListAdapter adapter;
    final boolean isVideo;
    /**
     * This is the bean bound to the row when the listener was created; if a list entry is later
     * replaced, the change does not reach this listener.
     */
    final InformationBean data;
    UiType0ItemClickListener(InformationListAdapter adapter,boolean isVideo,InformationBean data) {
        this.adapter = adapter;
        this.isVideo = isVideo;
        this.data = data;
    }

    static final void onClick_aroundBody0(UiType0ItemClickListener listener, View v, JoinPoint point) {
        // Both routes pass messageId and msg_type "information", and only the video route also
        // passes videoUrl; navigation starts from the adapter's Context.
        if (listener.isVideo) {
            ARouter.getInstance().build("/home/VideoDetailActivity")
                    .withLong("messageId", listener.data.getMessageId())
                    .withString("msg_type", "information")
                    .withString("videoUrl", listener.data.getVideoLinkUrl())
                    .navigation(listener.adapter.mContext);
        }else {
            ARouter.getInstance().build("/home/InformationActivityActivity")
                    .withLong("messageId", listener.data.getMessageId())
                    .withString("msg_type", "information")
                    .navigation(listener.adapter.mContext);
        }


    }

    @Override
    public void onClick(View v) {
        // Runs the click body through SingleClickAspect.
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new UiType0ItemClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping it; the unchecked
     * generic cast lets it pass as unchecked, and the return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InformationListAdapter.java", UiType0ItemClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.InformationListAdapter$1", "android.view.View", "v", "", "void"), 107);
    }

}
