/*
 * Holds {activity, join point} for the top share button, which has no view argument; run casts
 * them back and calls ChestActivity.doTopShareClicked.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChestTopShareClosure extends AroundClosure {
	public ChestTopShareClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		ChestActivity.doTopShareClicked((ChestActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}
