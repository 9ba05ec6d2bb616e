/*
 * An around-advice closure: when the aspect proceeds, it unpacks the listener, the clicked view
 * and the join point from its state array and runs the real click body.
 */
package com.talvetra.acbox.person.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertClickClosure extends AroundClosure {
  public ConvertClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConvertClickListener.onConvertClick((ConvertClickListener) state[0],
        (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
