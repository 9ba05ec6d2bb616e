/*
 * Click handler for a title card's button that sends each tap through SingleClickAspect before it
 * reaches the adapter's callback. A static join point is built once when the class loads. Each
 * onClick wraps the listener, the view and a per-call join point in a CardButtonClickClosure. The
 * closure calls handleClick only if the aspect proceeds.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("ALL")
class CardButtonClickListener implements View.OnClickListener {
    final OrnamentResultBean.ResultsBean resultsBean;
    final PersonTitleCardAdapter.ViewHolder holder;
    final PersonTitleCardAdapter adapter;

    CardButtonClickListener(PersonTitleCardAdapter adapter,OrnamentResultBean.ResultsBean resultsBean, PersonTitleCardAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.resultsBean = resultsBean;
        this.holder = holder;

    }

    /**
     * Filled by ajc$preClinit from the static block, so it is ready before any click builds a join
     * point from it.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        ajc$preClinit();
    }

    /**
     * The position is read when the button is clicked, so it follows moves made since binding;
     * getAdapterPosition gives -1 if the holder is no longer bound. Nothing happens when the
     * adapter has no listener.
     */
    static final void handleClick(CardButtonClickListener listener,View v, JoinPoint point) {
        if (listener.adapter.mListener != null)
            listener.adapter.mListener.onBtnClicked(listener.resultsBean,listener.holder.getAdapterPosition());
    }

    // routed through SingleClickAspect so repeated taps are filtered
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint linkClosure = Factory.makeJP(clickPoint, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new CardButtonClickClosure(new Object[]{this,v,linkClosure}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, propagates
     * unwrapped even though onClick declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonTitleCardAdapter.java", CardButtonClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.PersonTitleCardAdapter$1", "android.view.View", "v", "", "void"), 91);
    }
}
