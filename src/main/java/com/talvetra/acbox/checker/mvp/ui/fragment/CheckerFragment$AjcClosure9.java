/*
 * Closure passed to SingleClickAspect; when run, it calls
 * CheckerFragment.onSwitchClick_aroundBody8 with the fragment and join point from state, then
 * returns null.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckerFragment$AjcClosure9 extends AroundClosure {

    public CheckerFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckerFragment.onSwitchClick_aroundBody8((CheckerFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
