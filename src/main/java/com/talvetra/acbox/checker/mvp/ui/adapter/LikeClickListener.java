/*
 * Handles a like tap on the header's eye block. onClick gives SingleClickAspect a closure that
 * calls handleClick. handleClick first sends logged-out users to login. Then, if a detail listener
 * exists and the piece is not yet liked, it logs an analytics event, shows the count plus one,
 * marks the shared supports object as liked, restyles the icon and notifies the listener. In every
 * other case it shows a toast with the public_eyed text.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.checker.R;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class LikeClickListener implements View.OnClickListener {

    /**
     * Holder captured at bind time, so the count and icon change in place without a rebind.
     */
    final ChessDetailAdapter.HeadInfoViewHolder headHolder;
    final ChessDetailAdapter adapter;
    LikeClickListener(ChessDetailAdapter adapter, ChessDetailAdapter.HeadInfoViewHolder headHolder) {
        this.adapter = adapter;
        this.headHolder = headHolder;
    }
    @Override
    public void onClick(View view) {
        // The click runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new LikeClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChessDetailAdapter.java", LikeClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.checker.mvp.ui.adapter.ChessDetailAdapter$1", "android.view.View", "view", "", "void"), 169);
    }

    static final void handleClick(LikeClickListener likeClickListener, View view, JoinPoint joinPoint2) {
        // checkLogin returns true after opening login, so a logged-out tap stops here.
        if(likeClickListener.adapter.checkLogin())return;
        if (likeClickListener.adapter.mDetailClickListener != null && !likeClickListener.adapter.chessDetaiSupports.isSupport()) {
            MobclickAgent.onEvent(likeClickListener.adapter.mContext, "chess_detail_like");
            // Only the displayed text gets one added; for example, supports of 12.0 shows 13.
            // getSupports itself is unchanged, so a rebind shows the stored value until
            // refreshData supplies new supports.
            likeClickListener.headHolder.tvEye.setText(String.valueOf((int) Double.parseDouble(String.valueOf(likeClickListener.adapter.chessDetaiSupports.getSupports())) + 1));

            // The flag is set before setBackGround so the restyle reads the liked state.
            likeClickListener.adapter.chessDetaiSupports.setSupport(true);
            likeClickListener.adapter.setBackGround(likeClickListener.adapter.chessDetaiSupports, likeClickListener.headHolder.tvEye, likeClickListener.headHolder.ivEye);

            likeClickListener.adapter.mDetailClickListener.onDetailLikeClick();
        } else {
            // Also reached when no detail listener is set, even if the piece is not yet liked.
            ArmsUtils.makeText(likeClickListener.adapter.mContext, ArmsUtils.getString(likeClickListener.adapter.mContext, R.string.public_eyed));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
