/*
 * Opens the formation detail screen when a recommended formation card is tapped. onClick routes
 * through SingleClickAspect using a DetailClickClosure. The body logs a MobclickAgent event with
 * the adapter's context, then uses ARouter to navigate to the detail route, passing the formation
 * as a Parcelable and the game type. Both values are fixed when the adapter binds the row.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DetailClickListener implements View.OnClickListener{

    final RecommendFormationAdapter adapter;
    final FormationBean formationBean;
    /**
     * Already resolved by RecommendFormationAdapter: its fixed game type if one was given,
     * otherwise the row's own type.
     */
    final int gameType;

    DetailClickListener(RecommendFormationAdapter adapter, FormationBean formationBean, int gameType){
        this.adapter = adapter;
        this.formationBean = formationBean;
        this.gameType = gameType;
    }

    @Override
    public void onClick(View v) {

        //由单击切面环绕执行点击逻辑，防止重复点击
        try {

            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order must match DetailClickClosure.run: 0 is the listener, 1 the view, 2
            // the join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            aspect.aroundJoinPoint(new DetailClickClosure(state).linkClosureAndJoinPoint(69648));


        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void onClick_aroundBody0(DetailClickListener listener,View v,JoinPoint jp){
        //统计进入阵容详情次数
        MobclickAgent.onEvent(listener.adapter.mContext, "chess_detail_tap_recommend_routine");
        //阵容跳转
        ARouter.getInstance().build("/formation/FormationDetailActivity")
                .withParcelable("bean",listener.formationBean).withInt("game_type",listener.gameType).navigation(listener.adapter.mContext);
    }

    /**
     * Rethrows any Throwable unchanged. The erased cast lets checked exceptions leave onClick
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    static {
        Factory factory = new Factory("RecommendFormationAdapter.java", DetailClickListener.class);
        joinPointStatic = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.RecommendFormationAdapter$1", "android.view.View", "view", "", "void"), 103);
    }
    private static JoinPoint.StaticPart joinPointStatic;
}
