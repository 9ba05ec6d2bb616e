/*
 * Click listener for a message row's reply button. It hands the row's UserBean to the adapter's
 * listener through replyClick, but only when SingleClickAspect's around advice lets the call
 * proceed.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.UserBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageCenterListAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MessageCenterListAdapter this$0;
    final UserBean val$userBean;

    static
    {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initialiser, so every click reuses the same static description of
     * onClick when its JoinPoint is made.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("MessageCenterListAdapter.java", MessageCenterListAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.person.mvp.ui.adapter.MessageCenterListAdapter$1", "android.view.View", "v", "",
                        "void"), 72);
    }

    MessageCenterListAdapter$1(MessageCenterListAdapter messagecenterlistadapter, UserBean userbean)
    {
        this$0 = messagecenterlistadapter;
        val$userBean = userbean;
    }

    /**
     * The real click body. It reads the outer adapter's mListener at click time, so a tap made
     * while no listener is set does nothing.
     */
    static final void onClick_aroundBody0(MessageCenterListAdapter$1 ajc$this, View view, JoinPoint joinPoint)
    {
        if (ajc$this.this$0.mListener != null)
            ajc$this.this$0.mListener.replyClick(ajc$this.val$userBean);
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @Override
    @SingleClick
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The closure holds this, the view and the join point. If the aspect proceeds, run
            // calls onClick_aroundBody0; otherwise the tap is dropped.
            aspect.aroundJoinPoint(new MessageCenterListAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable, checked or not,
     * propagates unchanged. The method never returns, so the throw at the call site only ends
     * onClick's control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
