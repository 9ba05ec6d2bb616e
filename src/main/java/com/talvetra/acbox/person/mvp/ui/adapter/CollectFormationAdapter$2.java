/*
 * Click listener for a row's comment button that logs an analytics event and opens the formation
 * detail screen for that row. onClick builds a join point for itself and hands a closure over
 * onClickAroundBody to SingleClickAspect's around advice, so the body runs only when that advice
 * proceeds. The listener holds the adapter, the row's bean and its view holder, all fixed at bind
 * time.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$2 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    final FormationBean data;
    /**
     * Kept so the position is read when the click happens rather than when the row was bound.
     */
    final CollectFormationAdapter.ViewHolder holder;

    CollectFormationAdapter$2(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean, CollectFormationAdapter.ViewHolder viewHolder) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
        this.holder = viewHolder;
    }

    static final void onClickAroundBody(CollectFormationAdapter$2 listener, View view, JoinPoint point)  {
		MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_routine_list_reply_button");
                // The bean travels as a Parcelable. The position comes from getAdapterPosition and
                // can be -1 if the row is no longer bound. Unlike the tag listener, this one
                // starts the screen from the clicked view's context.
                ARouter.getInstance()
                        .build("/formation/FormationDetailActivity")
                        .withParcelable("bean", listener.data).withInt("position", listener.holder.getAdapterPosition())
                        .withInt("game_type", listener.data.getGameType())
                        .navigation(view.getContext());
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$2.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$2", "android.view.View", "view", "", "void"), 136);
	}
	@Override
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$2$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
				return;
		}
		catch ( Throwable throwable ) {
			throw sneakyThrow(throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
