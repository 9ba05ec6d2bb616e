/*
 * An AspectJ around-closure for the cancel click. When the single-click aspect proceeds, it
 * unpacks the activity and join point from its state array and runs the cancel handler body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickedClosure extends AroundClosure { public CancelClickedClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; ReleaseVideoActivity.cancelClickedBody((ReleaseVideoActivity)state[0], (JoinPoint)state[1]); return null; }
}
