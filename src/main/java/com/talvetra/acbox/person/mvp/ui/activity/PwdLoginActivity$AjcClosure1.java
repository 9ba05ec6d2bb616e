/*
 * Unpacks the activity and the join point from the state array and runs the back-click body. It
 * returns null because that body is void.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdLoginActivity$AjcClosure1 extends AroundClosure {
  public PwdLoginActivity$AjcClosure1(Object[] params) {
    super(params);
  }

  @Override
  public Object run(Object[] params) {
    Object[] state = this.state;
    PwdLoginActivity.onMIvBackClicked_aroundBody0((PwdLoginActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
