/*
 * Lets SingleClickAspect run the video button: run casts the stored activity, view and join point
 * back and calls ChestActivity.doTvVideoClicked.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChestVideoClickedClosure extends AroundClosure {
	public ChestVideoClickedClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		ChestActivity.doTvVideoClicked((ChestActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
