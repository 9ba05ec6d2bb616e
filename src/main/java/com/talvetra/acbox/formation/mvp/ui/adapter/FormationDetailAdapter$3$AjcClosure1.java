/*
 * Closure handed to SingleClickAspect for the late-stage tab tap: run unpacks the
 * FormationDetailAdapter$3 instance, the view and the join point from its stored array, calls
 * onClick_aroundBody0 and returns null.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormationDetailAdapter$3$AjcClosure1 extends AroundClosure{
	public FormationDetailAdapter$3$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		FormationDetailAdapter$3.onClick_aroundBody0((FormationDetailAdapter$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
	}
}
