/*
 * Turns a tap on a hero row into a call to the adapter's OnHeroItemClickListener with that hero's
 * id. onClick builds a JoinPoint from the shared static part and hands a HeroClickListenerClosure
 * to SingleClickAspect. The closure's run then calls onClickAroundBody.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.DotaHeroBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeroClickListener implements View.OnClickListener {

    /**
     * The hero bound when this listener was made; its id is the one the tap reports.
     */
    final DotaHeroBean entity;
    final HeroAdapter adapter;
    HeroClickListener(HeroAdapter adapter, DotaHeroBean entity){
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * Declared before the static block, so this null assignment runs first and the value set by
     * initJoinPoints is the one kept.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HeroAdapter.java", HeroClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.commonres.widget.adapter.HeroAdapter$1", "android.view.View", "view", "", "void"), 81);
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart,this,this,view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new HeroClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickAroundBody(final HeroClickListener anchor, View view, JoinPoint joinPoint){
        // The listener is read at click time, so a setListener call made after binding still takes
        // effect; while it is null the tap is dropped.
        if (anchor.adapter.mOnHeroItemClickListener != null){
            anchor.adapter.mOnHeroItemClickListener.onHeroItemClick(anchor.entity.getHeroId());
        }
    }

    /**
     * The erased cast lets any Throwable leave onClick unwrapped, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
