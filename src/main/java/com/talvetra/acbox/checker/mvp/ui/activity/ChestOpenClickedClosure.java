/*
 * Lets SingleClickAspect run the draw button: run casts the stored activity, view and join point
 * back and calls ChestActivity.doChestOpenClicked, returning null.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChestOpenClickedClosure extends AroundClosure {
	public ChestOpenClickedClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		ChestActivity.doChestOpenClicked((ChestActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
