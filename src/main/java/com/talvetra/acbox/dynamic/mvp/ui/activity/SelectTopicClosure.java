/*
 * An AspectJ around-closure for the topic click. When the single-click aspect proceeds, it unpacks
 * the activity and join point from its state and runs the topic selection body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTopicClosure extends AroundClosure { public SelectTopicClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; ReleaseVideoActivity.selectTopicBody((ReleaseVideoActivity)state[0], (JoinPoint)state[1]); return null; }
}
