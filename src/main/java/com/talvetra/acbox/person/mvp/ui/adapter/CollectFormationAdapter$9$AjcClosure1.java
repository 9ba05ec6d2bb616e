/*
 * Around-advice closure for the avatar listener: run reads listener, view and join point from the
 * state array onClick packed and hands them to onClickAroundBody.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectFormationAdapter$9$AjcClosure1 extends AroundClosure{ public CollectFormationAdapter$9$AjcClosure1(Object[] args) { super(args); } public java.lang.Object run(java.lang.Object[] args) { Object[] state = (Object[]) this.state;CollectFormationAdapter$9.onClickAroundBody((CollectFormationAdapter$9)state[0],(View)state[1],(JoinPoint)state[2] ); return null; } }
