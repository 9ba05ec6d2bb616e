/*
 * Holds the listener, view and join point for the single-click aspect; run unpacks them in that
 * order and calls TopicView$1.onClick_aroundBody0.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicView$1$AjcClosure1 extends AroundClosure {

  public TopicView$1$AjcClosure1(Object[] args) { super(args); }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TopicView$1.onClick_aroundBody0((TopicView$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
