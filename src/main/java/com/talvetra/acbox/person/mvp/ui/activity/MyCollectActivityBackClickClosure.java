/*
 * Carries the activity and join point into SingleClickAspect; run ignores its argument and calls
 * onMIvBackClickedBody with the stored pair.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyCollectActivityBackClickClosure extends AroundClosure {
	public MyCollectActivityBackClickClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
        MyCollectActivity.onMIvBackClickedBody((MyCollectActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
