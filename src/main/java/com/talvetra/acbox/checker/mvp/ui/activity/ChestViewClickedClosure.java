/*
 * Holds {activity, join point} for the title-bar back button; run casts them back and calls
 * ChestActivity.doViewClicked, which closes the screen.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChestViewClickedClosure extends AroundClosure {
	public ChestViewClickedClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		ChestActivity.doViewClicked((ChestActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}
