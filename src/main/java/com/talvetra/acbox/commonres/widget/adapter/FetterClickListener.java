/*
 * Forwards a tap on a fetter row to the adapter's OnFetterClickListener. The tap is routed through
 * SingleClickAspect in a FetterClickListenerClosure, which calls back into onClickAroundBody. The
 * click body reads only the adapter's listener and reports no row data.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FetterClickListener implements View.OnClickListener {

    final FetterAdapter.DemoViewHolder holder;
    final FetterAdapter adapter;

    FetterClickListener(FetterAdapter.DemoViewHolder holder, FetterAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart,this,this,view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new FetterClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FetterAdapter.java", FetterClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.commonres.widget.adapter.FetterAdapter$DemoViewHolder$1", "android.view.View", "view", "", "void"), 82);
    }

    /**
     * Static initializers run in textual order, so this null assignment runs before the static
     * block below, and the value set by initJoinPoints is the one kept.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Nothing happens when no OnFetterClickListener was supplied.
     */
    static final void onClickAroundBody(final FetterClickListener anchor, View view, JoinPoint joinPoint){
        if (anchor.adapter.mOnFetterClickListener != null){
            anchor.adapter.mOnFetterClickListener.onFetterClick();
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, pass out of onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
