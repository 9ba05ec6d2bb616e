/*
 * Click listener for one ImageGridAdapter hero icon, built with the position it was bound at.
 * onClick wraps itself, the view and a join point in an ImageGridAdapter$1$AjcClosure1 for
 * SingleClickAspect, which may proceed into onClick_aroundBody0. That body picks one of three
 * outcomes from the adapter's flags. In release-formation mode it notifies the
 * OnItemClickListener; in chess-detail mode it opens the formation detail screen; otherwise it
 * opens the chess detail screen for the clicked hero.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageGridAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final ImageGridAdapter outer;

    final int position;

    ImageGridAdapter$1(final ImageGridAdapter adapter, final int pos) {
        this.outer = adapter;
        this.position = pos;
    }

    // Routed through SingleClickAspect so repeated clicks are filtered
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new ImageGridAdapter$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, so checked exceptions escape onClick without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(ImageGridAdapter$1 listener, View view, JoinPoint point) {

        // mIsReleaseFormation takes priority: when it is set, mIsChessDetail is not consulted and
        // no screen is opened here.
        if(!listener.outer.mIsReleaseFormation){
            if(listener.outer.mIsChessDetail){
                // Logs an analytics event before routing to the formation screen with the
                // adapter's FormationBean and game type.
                MobclickAgent.onEvent(listener.outer.mContext, "chess_detail_tap_recommend_routine");
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", listener.outer.mFormationBean)
                        .withInt("game_type", listener.outer.mGameType)
                        .navigation(listener.outer.mContext);
            }else{
                // Looks the hero up by the row's id string parsed as an int, so a non-numeric id
                // throws NumberFormatException on click. The position used is the one captured at
                // bind time.
                ARouter.getInstance().build("/checker/ChessDetailActivity")
                        .withParcelable("hero", HeroUtils.getSwimHeroByHeroId(Integer.parseInt(listener.outer.dataList.get(listener.position).getHeroId()), listener.outer.mGameType))
                        .withInt("game_type", listener.outer.mGameType)
                        .navigation(listener.outer.mContext);
            }
        }else{
            if(listener.outer.listener != null){
                listener.outer.listener.onItemClick();
            }
        }

    }

    static {
        Factory factory = new Factory("ImageGridAdapter.java", ImageGridAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.ImageGridAdapter$1", "android.view.View", "view", "", "void"), 95);
    }

}
