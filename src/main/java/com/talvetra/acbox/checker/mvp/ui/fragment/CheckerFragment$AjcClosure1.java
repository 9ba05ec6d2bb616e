/*
 * Closure passed to SingleClickAspect; when run, it calls
 * CheckerFragment.onChooseFetterClick_aroundBody0 with the fragment and join point taken from
 * state, then returns null.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckerFragment$AjcClosure1 extends AroundClosure {

    public CheckerFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckerFragment.onChooseFetterClick_aroundBody0((CheckerFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
