/*
 * An AspectJ around-closure for the video click. When the single-click aspect proceeds, it unpacks
 * the activity and join point from its state and runs the empty video-click body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure { public ViewClickedClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; ReleaseVideoActivity.viewClickedBody((ReleaseVideoActivity)state[0], (JoinPoint)state[1]); return null; }
}
