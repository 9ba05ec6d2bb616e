/*
 * Click listener for one ChooseTopicAdapter row. onClick builds a join point, wraps itself, the
 * view and that point in a ChooseTopicAdapter$1$AjcClosure1, and hands it to SingleClickAspect,
 * which may proceed into onClick_aroundBody0. That body reports the row's TopicBean to the
 * adapter's listener, swaps this row's icon to its checked drawable and records the topic id as
 * the adapter's checkedId. The static part ajc$tjp_0 is built once by the static initializer
 * before any click can occur.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.TopicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChooseTopicAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final ChooseTopicAdapter outer;

    final TopicBean topicBean;

    final ChooseTopicAdapter.ViewHolder holder;

    ChooseTopicAdapter$1(final ChooseTopicAdapter adapter, final TopicBean bean, final ChooseTopicAdapter.ViewHolder viewHolder) {
        this.outer = adapter;
        this.topicBean = bean;
        this.holder = viewHolder;
    }

    // Routed through SingleClickAspect so repeated clicks are filtered
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new ChooseTopicAdapter$1$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throws the caught Throwable unchanged, checked ones included, since onClick cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(ChooseTopicAdapter$1 listener, View view, JoinPoint point) {

        // With no listener set, a click changes neither the icon nor the checked id.
        if (listener.outer.mListener != null) {
            listener.outer.mListener.onTopicItemClicked(listener.topicBean);
            listener.holder.ivTopicIco.setBackgroundResource(listener.outer.getCheckedImgRes(listener.topicBean.getTopicId()));
            listener.outer.setCheckedId(listener.topicBean.getTopicId());
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("ChooseTopicAdapter.java", ChooseTopicAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.ChooseTopicAdapter$1", "android.view.View", "v", "", "void"), 61);
    }

}
