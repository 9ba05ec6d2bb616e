/*
 * Opens the chess about screen when the header's hero card is tapped. onClick builds an AspectJ
 * join point for the tap and gives SingleClickAspect a closure whose run calls handleClick, so
 * navigation happens only if the advice proceeds. handleClick routes through ARouter with the
 * hero, game type and context read from the adapter. The static initializer builds the join point
 * description once, when the class loads.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ChessAboutClickListener implements View.OnClickListener {


    /**
     * Shared adapter whose mSwimHero, mGameType and mContext are read when the tap runs, not when
     * the listener is built.
     */
    final ChessDetailAdapter adapter;
    ChessAboutClickListener(ChessDetailAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // The click runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run casts state[0], state[1] and state[2] back to listener, view and
            // join point, so this order must match.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ChessAboutClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChessDetailAdapter.java", ChessAboutClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.checker.mvp.ui.adapter.ChessDetailAdapter$2", "android.view.View", "view", "", "void"), 185);
    }

    static final void handleClick(ChessAboutClickListener chessAboutClickListener, View view, JoinPoint joinPoint2) {
        ARouter.getInstance()
                .build("/checker/ChessAboutActivity")
                .withParcelable("hero", chessAboutClickListener.adapter.mSwimHero)
                .withInt("game_type", chessAboutClickListener.adapter.mGameType)
                .navigation(chessAboutClickListener.adapter.mContext);
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause. It always throws;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
