/*
 * Opens the chess about screen when the header's skill block is tapped. onClick gives
 * SingleClickAspect a closure that calls handleClick. handleClick logs an analytics event, then
 * routes with the same path and extras as ChessAboutClickListener, reading the hero, game type and
 * context from the adapter at tap time. The static initializer builds the join point description
 * once per class load.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class SkillClickListener implements View.OnClickListener {
    /**
     * Read only inside handleClick, so the values sent are those held when the tap runs.
     */
    final ChessDetailAdapter adapter;
    SkillClickListener(ChessDetailAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // The click runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new SkillClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChessDetailAdapter.java", SkillClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.checker.mvp.ui.adapter.ChessDetailAdapter$3", "android.view.View", "view", "", "void"), 197);
    }

    static final void handleClick(SkillClickListener skillClickListener, View view, JoinPoint joinPoint2) {
        // The event is logged before navigation, once for each tap the aspect lets through.
        MobclickAgent.onEvent(skillClickListener.adapter.mContext, "chess_detail_tap_skill");
        ARouter.getInstance()
                .build("/checker/ChessAboutActivity")
                .withParcelable("hero", skillClickListener.adapter.mSwimHero)
                .withInt("game_type", skillClickListener.adapter.mGameType)
                .navigation(skillClickListener.adapter.mContext);
    }

    /**
     * Always throws the given Throwable unchanged; the generic cast lets checked throwables leave
     * onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
