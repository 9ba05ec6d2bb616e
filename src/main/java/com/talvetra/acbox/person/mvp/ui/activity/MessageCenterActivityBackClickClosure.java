/*
 * Carries the activity and join point into SingleClickAspect; run ignores its argument, reads both
 * from the state array and calls onBackClickedBody.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageCenterActivityBackClickClosure extends AroundClosure {
	public MessageCenterActivityBackClickClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
        MessageCenterActivity.onBackClickedBody((MessageCenterActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
