/*
 * Handles a tap on a type0 row's delete button: onClick hands the click to SingleClickAspect
 * wrapped in a Type0DeleteClickAjcClosure1, and when the aspect proceeds the closure calls
 * onClick_aroundBody0, which reports the bean's store id and current row position.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.person.mvp.model.entity.CollectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Type0DeleteClickListener implements View.OnClickListener {
    final CollectBean bean;
    final MyCollectAdapter adapter;
    final MyCollectAdapter.ViewType0Holder holder;

    /**
     * Built once in the static initializer and shared by all instances; it describes execution of
     * onClick(View).
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("MyCollectAdapter.java", Type0DeleteClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.Type0DeleteClickListener", "android.view.View", "v", "", "void"), 114);
    }

    Type0DeleteClickListener(MyCollectAdapter adapter, CollectBean recommendBean, MyCollectAdapter.ViewType0Holder holder0) {
        this.adapter = adapter;
        this.bean = recommendBean;
        this.holder = holder0;
    }

    static {
        initJoinPoint();
    }

    /**
     * The position is read at click time, and a holder no longer in the list yields
     * RecyclerView.NO_POSITION (-1), passed on as is; without a listener nothing happens.
     */
    static final void onClick_aroundBody0(Type0DeleteClickListener listener, View v, JoinPoint jp) {
        if (listener.adapter.mListener != null) {
            listener.adapter.mListener.onDeleteItem(listener.bean.getStoreId(), listener.holder.getAdapterPosition());
        }
    }

    @SingleClick
    public void onClick(View v) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new Type0DeleteClickAjcClosure1(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
