/*
 * Handles clicks on one topic row. onClick runs through SingleClickAspect's around advice, and if
 * the aspect runs the closure, control reaches onClickBody, which reports the row's TopicBean to
 * the adapter's listener. The static join-point descriptor is built once during class
 * initialization.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.TopicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicTopicAdapter$1 implements View.OnClickListener {
    final DynamicTopicAdapter outer;
    final TopicBean topicBean;

    DynamicTopicAdapter$1(
            DynamicTopicAdapter dynamicTopicAdapter, TopicBean topicBean) {
        this.outer = dynamicTopicAdapter;
        this.topicBean = topicBean;
    }

    /**
     * This is the real click body, reached only through the closure's run. A null listener on the
     * outer adapter makes the click do nothing.
     */
    static final void onClickBody(DynamicTopicAdapter$1 self, final View v,
            JoinPoint point) {
        if (self.outer.mListener != null) {
            self.outer.mListener.onClickedTopic(self.topicBean);
        }
    }

    /**
     * This value is shared by every instance and assigned in the static initializer before any
     * onClick can run.
     */
    private static JoinPoint.StaticPart joinPoint;

    private static void preClinit() {
        Factory factory = new Factory("DynamicTopicAdapter.java", DynamicTopicAdapter$1.class);
        joinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicTopicAdapter$1",
                        "android.view.View", "v", "", "void"), 63);
    }

    static {
        preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // This instance is passed as both the executing object and the target, with v as the
            // single argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The element order {this, v, point} is the index order that
            // DynamicTopicAdapter$1$AjcClosure1.run reads back.
            Object[] args = new Object[] {this, v, point};
            aspect.aroundJoinPoint(new DynamicTopicAdapter$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, since onClick declares no exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
