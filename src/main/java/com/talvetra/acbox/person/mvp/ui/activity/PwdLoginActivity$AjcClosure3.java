/*
 * Unpacks the activity and the join point from the state array and runs the login-click body. It
 * returns null because that body is void.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdLoginActivity$AjcClosure3 extends AroundClosure {
  public PwdLoginActivity$AjcClosure3(Object[] params) {
    super(params);
  }

  @Override
  public Object run(Object[] params) {
    Object[] state = this.state;
    PwdLoginActivity.onMTvLoginClicked_aroundBody2((PwdLoginActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
