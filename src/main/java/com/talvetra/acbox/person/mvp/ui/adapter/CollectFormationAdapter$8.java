/*
 * Click listener for a whole row that hands the row's bean and current position to the adapter's
 * listener. Nothing happens when the adapter has no listener. Taps on child views that set their
 * own listeners, such as the tag, comment, description and like areas, go to those listeners
 * instead. The click reaches onClickAroundBody only through SingleClickAspect's around advice and
 * CollectFormationAdapter$8$AjcClosure1.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.FormationBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollectFormationAdapter$8 implements View.OnClickListener {
    final CollectFormationAdapter adapter;
    final FormationBean data;
    final CollectFormationAdapter.ViewHolder holder;

    CollectFormationAdapter$8(CollectFormationAdapter collectFormationAdapter, FormationBean formationBean, CollectFormationAdapter.ViewHolder viewHolder) {
        this.adapter = collectFormationAdapter;
        this.data = formationBean;
        this.holder = viewHolder;
    }

    static final void onClickAroundBody(CollectFormationAdapter$8 listener, View view, JoinPoint point)  {
		if (listener.adapter.mListener != null) {
                // The bean passed is the same object the row shows, so changes the listener makes
                // to it are seen by the other row listeners.
                listener.adapter.mListener.onItemClicked(listener.data, listener.holder.getAdapterPosition());
            }
	}

	// Join point of onClick, run through SingleClickAspect
	private static JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}
	/**
	 * Builds the static join point part once, when the class is initialized.
	 */
	private static void  initJoinPoints() {
		Factory f1 = new Factory("CollectFormationAdapter.java", CollectFormationAdapter$8.class);
		clickJoinPoint = f1.makeSJP("method-execution", f1.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter$8", "android.view.View", "v", "", "void"), 237);
	}
	@Override
	@SingleClick
	public void onClick(View v) {
		try{
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] objs = new Object[] {this,v,joinPoint};
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(new CollectFormationAdapter$8$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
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
