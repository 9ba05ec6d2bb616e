/*
 * Click listener for a row's author avatar that opens that author's personal home screen. It acts
 * only when the bean carries a user object. When that object is missing, onBindViewHolder shows
 * the logged-in user's info in the header, and this click then does nothing. The click is routed
 * through SingleClickAspect's around advice via CollectFormationAdapter$9$AjcClosure1.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.bean.FormationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$9 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    /**
     * The row's bean, captured at bind time. No holder is kept because no position is needed.
     */
    final FormationBean data;

    CollectFormationAdapter$9(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
    }

    static final void onClickAroundBody(CollectFormationAdapter$9 listener, View view, JoinPoint point)  {
		// The check is on getUser, while the id sent is getUserId from the bean itself.
		if (listener.data.getUser() != null) {
                // Started from the adapter's context, with userId as a long extra.
                ARouter.getInstance().build("/person/PersonHomeActivity")
                        .withLong("userId", listener.data.getUserId()).navigation(listener.adapter.mContext);
            }
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$9.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$9", "android.view.View", "v", "", "void"), 263);
	}
	@Override
	@SingleClick
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$9$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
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
