/*
 * Click listener for a row's game-type tag that opens the topic home screen for that row's game
 * type. onClick does not navigate directly: it wraps the call in a join point and a
 * CollectFormationAdapter$1$AjcClosure1 and passes both to SingleClickAspect's around advice.
 * onClickAroundBody runs only when that advice proceeds. The static join point part is built once
 * when the class loads and is reused by each click.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.FormationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$1 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    final FormationBean data;

    CollectFormationAdapter$1(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
    }

    static final void onClickAroundBody(CollectFormationAdapter$1 listener, View view, JoinPoint point)  {
		// Navigates with the adapter's context. TOPIC carries the bean's game type, read at click
		// time, and TYPE is fixed at 0.
		ARouter.getInstance()
                .build("/app/TopicHomeActivity")
                .withInt("TOPIC", listener.data.getGameType())
                .withInt("TYPE", 0).navigation(listener.adapter.mContext);
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$1.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$1", "android.view.View", "view", "", "void"), 121);
	}
	@Override
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$1$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
				return;
		}
		catch ( Throwable throwable ) {
			// sneakyThrow rethrows whatever the advice or body threw, checked or not, without
			// wrapping it.
			throw sneakyThrow(throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
