/*
 * Lets an around-advice resume a like click: run unpacks the saved listener, view and join point
 * and passes them to LikeClickListener.handleClick.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicAdapter$17$AjcClosure1 extends AroundClosure {
   public DynamicAdapter$17$AjcClosure1(Object[] args) { super(args); }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LikeClickListener.handleClick((LikeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
