/*
 * Lets SingleClickAspect run the back-click body. run takes the activity from state[0] and the
 * join point from state[1], calls onBackClickedBody, and returns null because the body is void.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonFormationActivity$BackClickedClosure extends AroundClosure {
  public PersonFormationActivity$BackClickedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonFormationActivity.onBackClickedBody((PersonFormationActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
