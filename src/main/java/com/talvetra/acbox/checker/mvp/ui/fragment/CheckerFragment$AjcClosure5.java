/*
 * Closure passed to SingleClickAspect; when run, it calls
 * CheckerFragment.onMyTeamClick_aroundBody4 with the fragment and join point from state, then
 * returns null.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckerFragment$AjcClosure5 extends AroundClosure {

    public CheckerFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckerFragment.onMyTeamClick_aroundBody4((CheckerFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
