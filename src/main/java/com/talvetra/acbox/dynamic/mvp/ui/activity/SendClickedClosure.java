/*
 * An AspectJ around-closure for the send click. When the single-click aspect proceeds, it unpacks
 * the activity and join point from its state and runs the send body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendClickedClosure extends AroundClosure { public SendClickedClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; ReleaseVideoActivity.sendClickedBody((ReleaseVideoActivity)state[0], (JoinPoint)state[1]); return null; }
}
