/*
 * Forwards a delete tap on a feed item to the adapter's delete listener, going through
 * SingleClickAspect first. onClick builds a join point from the shared static part and wraps this
 * listener, the view and the join point in a DeleteClickClosure. The aspect then decides whether
 * to proceed, and proceeding calls handleClick.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除动态
 *
 */

class DeleteClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicAdapter.DynamicItemHolder holder;
    final DynamicBean data;

    DeleteClickListener(DynamicAdapter adapter, DynamicAdapter.DynamicItemHolder holder, DynamicBean data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Set once at class load and reused for every click's join point.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", DeleteClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$9", "android.view.View", "v", "", "void"), 520);
    }


    @Override
    @SingleClick()
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(DeleteClickListener.joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The array order must match the indexes DeleteClickClosure.run casts.
        ProceedingJoinPoint linkClosureAndJoinPoint = new DeleteClickClosure(new Object[]{
                this, view, joinPoint
        }).linkClosureAndJoinPoint(69648);
        try {
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so checked exceptions pass too; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static final void handleClick(DeleteClickListener listener, View v, JoinPoint joinPoint) {
        // Without a delete listener the tap is dropped; otherwise it receives the holder's adapter
        // position, read at click time, and the item.
        if (listener.adapter.mDelItemListener != null) {
            listener.adapter.mDelItemListener.delClicked(listener.holder.getAdapterPosition(), listener.data);
        }
    }
}
