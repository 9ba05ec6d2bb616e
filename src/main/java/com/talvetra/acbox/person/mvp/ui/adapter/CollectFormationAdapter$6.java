/*
 * Click listener for a row's like area that records a like in the row's bean and view and reports
 * it to the adapter's listener. The body stops with no effect when the adapter has no listener,
 * and it sends a logged-out user to the login screen. A row that is already liked only shows a
 * toast. As with the other row listeners, onClick passes the click to SingleClickAspect's around
 * advice through a CollectFormationAdapter$6$AjcClosure1.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.person.R;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$6 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    final FormationBean data;
    final CollectFormationAdapter.ViewHolder holder;

    CollectFormationAdapter$6(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean, CollectFormationAdapter.ViewHolder viewHolder) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
        this.holder = viewHolder;
    }

    static final void onClickAroundBody(CollectFormationAdapter$6 listener, View view, JoinPoint point)  {
		if (listener.adapter.mListener == null)
                return;

            if (!listener.adapter.mUtil.isLogin()) {
                Utils.navigation(listener.adapter.mContext, "/person/LoginOrRegisterActivity");
                return;
            }

            // An empty support id means the row is not yet liked. For example, a count of 12
            // becomes 13, the count text is reset, and the id is set to "1".
            if (TextUtils.isEmpty(listener.data.getSquadSupportId())) {
                MobclickAgent.onEvent(listener.adapter.mContext, "social_tap_routine_list_like_button");
                listener.data.setSquadSupport(listener.data.getSquadSupport() + 1);
                listener.holder.mTvLike.setText(NumberUtil.sysConvert(listener.data.getSquadSupport()));
                // The id must be set before setBackGround, which reads it to switch the icon and
                // color and to make the count text unclickable.
                listener.data.setSquadSupportId("1");
                listener.adapter.setBackGround(listener.data, listener.holder);
                // The listener gets the position at click time and the squad id. The adapter is
                // not notified, so the row's views are updated here directly.
                listener.adapter.mListener.likeClicked(listener.holder.getAdapterPosition(), listener.data.getSquadId());
            } else
                ArmsUtils.makeText(listener.adapter.mContext, ArmsUtils.getString(listener.adapter.mContext, R.string.public_liked));
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$6.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$6", "android.view.View", "v", "", "void"), 203);
	}
	@Override
	@SingleClick
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$6$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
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
