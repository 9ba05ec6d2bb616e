/*
 * Carries the calorie-button call into SingleClickAspect: run casts the stored {activity, view,
 * join point} back and calls ChestActivity.doTvCalorieClicked.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChestCalorieClickedClosure extends AroundClosure {
	public ChestCalorieClickedClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		ChestActivity.doTvCalorieClicked((ChestActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
