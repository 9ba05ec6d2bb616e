/*
 * Lets an around-advice resume a delete click: run unpacks the saved listener, view and join point
 * and calls DynamicAdapter$14.onClick_aroundBody0 with them.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicAdapter$14$AjcClosure1 extends AroundClosure {
   public DynamicAdapter$14$AjcClosure1(Object[] args) { super(args); }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      DynamicAdapter$14.onClick_aroundBody0((DynamicAdapter$14)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
