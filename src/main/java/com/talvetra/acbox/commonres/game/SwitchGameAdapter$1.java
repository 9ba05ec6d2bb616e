/*
 * Click listener for one cell of the switch-game grid, tied to its adapter and item position.
 * onClick packs itself, the view and a join point into a closure and hands it to
 * SingleClickAspect. When the aspect proceeds, onClick_aroundBody0 switches to that position's
 * game type and then notifies the adapter's item listener.
 */
package com.talvetra.acbox.commonres.game;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SwitchGameAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SwitchGameAdapter this$0;
    final int val$position;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before the first click builds a join
        // point from it.
        ajc$preClinit();
    }

    SwitchGameAdapter$1(SwitchGameAdapter switchGameAdapter, int position) {
        this.this$0 = switchGameAdapter;
        this.val$position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SwitchGameAdapter.java", SwitchGameAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.game.SwitchGameAdapter$1", "android.view.View", "view", "", "void"), 55);
    }

    /**
     * getGameType also sends an analytics event before the switch. The item listener is optional
     * and is skipped when null.
     */
    static final void onClick_aroundBody0(SwitchGameAdapter$1 listener, View view, JoinPoint joinPoint) {
        GameUtils.switchGameType(listener.this$0.mContext, listener.this$0.getGameType(listener.val$position));
        if (listener.this$0.mOnItemClickListener != null) {
            listener.this$0.mOnItemClickListener.onItemClick();
        }
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new SwitchGameAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Lets any Throwable from the aspect, checked or not, leave onClick, which declares none,
     * without wrapping it. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
