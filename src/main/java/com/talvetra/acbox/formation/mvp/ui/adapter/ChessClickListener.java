/*
 * Handles a click on a filled board cell. onClick does not run the body itself. It builds an
 * AspectJ join point and hands a ChessClickListenerOnClickClosure to SingleClickAspect's around
 * advice, and the advice decides whether to go on into onClick_aroundBody0. That body reports the
 * hero at this listener's position to the adapter's listener, but only when a listener is set and
 * the game type is not 0.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChessClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    final ChessAdapter chessAdapter;
    final int position;

    static {
        // The static part describes the intercepted onClick signature once per class, and every
        // instance's join point shares it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ChessAdapter.java", ChessClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.formation.mvp.ui.adapter.ChessAdapter$1",
                        "android.view.View", "v", "", "void"), 64);
    }

    ChessClickListener(ChessAdapter chessAdapter, int position) {
        this.chessAdapter = chessAdapter;
        this.position = position;
    }

    static final void onClick_aroundBody0(ChessClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.chessAdapter.mListener != null && listener.chessAdapter.mGameType != 0) {
            LogUtils.warnInfo("holder.cvChess", "000==" + listener.chessAdapter.getSwimHero(listener.position));
            listener.chessAdapter.mListener.onHeroClick(listener.chessAdapter.getSwimHero(listener.position));
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @Override
    public void onClick(View v) {
        try {
            // The args array order (listener, view, join point) must match the indexes the
            // closure's run reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ChessClickListenerOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unchanged, checked ones included, without
            // onClick declaring them.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
