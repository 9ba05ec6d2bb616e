/*
 * Closure passed to SingleClickAspect; when run, it calls
 * CheckerFragment.onOpenEggClicked_aroundBody10 with the fragment and join point taken from state,
 * then returns null.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckerFragment$AjcClosure11 extends AroundClosure {

    public CheckerFragment$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckerFragment.onOpenEggClicked_aroundBody10((CheckerFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
