/*
 * Click listener for a row's delete button, shown only while the adapter's delete state is on,
 * that asks the adapter's listener to remove the collected formation. The body does nothing when
 * no listener is set, and it does not touch the list itself; the adapter's removeItem is a
 * separate call. Clicks go through SingleClickAspect's around advice via a
 * CollectFormationAdapter$7$AjcClosure1.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.FormationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$7 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    final FormationBean data;
    final CollectFormationAdapter.ViewHolder holder;

    CollectFormationAdapter$7(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean, CollectFormationAdapter.ViewHolder viewHolder) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
        this.holder = viewHolder;
    }

    static final void onClickAroundBody(CollectFormationAdapter$7 listener, View view, JoinPoint point)  {
		if (listener.adapter.mListener != null) {
                // The position is read at click time, so it indexes the list as it is now, which
                // is the index removeItem takes.
                listener.adapter.mListener.onDeleteCollectClick(listener.data.getStoreId(),listener.holder.getAdapterPosition());
            }
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$7.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$7", "android.view.View", "v", "", "void"), 228);
	}
	@Override
	@SingleClick
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$7$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
				return;
		}
		catch ( Throwable throwable ) {
			// Rethrows any throwable from the advice or the body as is.
			throw sneakyThrow(throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
