/*
 * Handles a tap on a DataItemAdapter row by branching on the item's action code. onClick wraps the
 * tap in an AspectJ JoinPoint and a DataItemClickListenerClosure and hands them to
 * SingleClickAspect. The closure's run calls back into onClickAroundBody, which holds the actual
 * branching. The join point's static part is built once by the static initializer, before any
 * instance is made.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.bean.DataItem;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DataItemClickListener implements View.OnClickListener {

    final int action;
    final DataItem dataItem;
    final DataItemAdapter adapter;

    DataItemClickListener(DataItemAdapter adapter, int action, DataItem dataItem){
        this.adapter = adapter;
        this.action = action;
        this.dataItem = dataItem;
    }

    /**
     * Action 0 logs an analytics event and opens the item's URL in WebViewActivity with a title.
     * Action 1 opens ChosseHeroActivity with a new ReleaseInformationBean marked visible and the
     * item's game type as Topic. Action 2 logs an event and opens ChessRankActivity, and action 3
     * opens EquipRankActivity, both with the game type. Any other code does nothing.
     */
    static final void onClickAroundBody(final DataItemClickListener anchor, View v, JoinPoint dataItemClickListener) {
        if(anchor.action == 0){
            MobclickAgent.onEvent(anchor.adapter.mContext, "enter_game_data");
            WebViewActivity.startNeedTitle(anchor.adapter.mContext,anchor.dataItem.getUrl());
        }else if(anchor.action == 1){
            ReleaseInformationBean releaseInformationBean=new ReleaseInformationBean();
            releaseInformationBean.setVisible(1);
            ARouter.getInstance().build("/checker/ChosseHeroActivity")
                    .withInt("information_state",2)
                    .withParcelable("information_release",
                            releaseInformationBean)
                    .withBoolean("is_checker",true)
                    .withBoolean("need_draft_btn",true)
                    .withBoolean("is_out",true).withInt("Topic",anchor.dataItem.getGameType()).navigation(anchor.adapter.mContext);
        }else if(anchor.action == 2){
            MobclickAgent.onEvent(anchor.adapter.mContext, "home_tap_hot_chess");
            ARouter.getInstance().build("/checker/ChessRankActivity")
                    .withInt("game_type", anchor.dataItem.getGameType())
                    .navigation(anchor.adapter.mContext);
        }else if(anchor.action == 3){
            ARouter.getInstance().build("/checker/EquipRankActivity")
                    .withInt("game_type", anchor.dataItem.getGameType())
                    .navigation(anchor.adapter.mContext);
        }
    }

    /**
     * Shared by every instance; each onClick builds its own JoinPoint from it.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Describes onClick as a method-execution join point with its signature; the JoinPoint made on
     * each click refers to this description.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DataItemAdapter.java", DataItemClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.commonres.widget.adapter.DataItemAdapter$1", "android.view.View", "view", "", "void"), 64);
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            // The listener is passed as both the executing object and the target, and v is the
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart,this,this,v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new DataItemClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes the caught Throwable on through rethrow, so it leaves onClick unwrapped
            // whether it is checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
     * the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
