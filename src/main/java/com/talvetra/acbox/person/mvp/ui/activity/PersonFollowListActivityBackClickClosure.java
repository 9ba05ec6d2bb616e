/*
 * Holds the activity and its join point, in that order, in state so that SingleClickAspect can
 * resume the back click. run ignores its argument and calls handleViewClicked.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonFollowListActivityBackClickClosure extends AroundClosure {
  public PersonFollowListActivityBackClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonFollowListActivity.handleViewClicked((PersonFollowListActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
