/*
 * A closure that SingleClickAspect's advice proceeds through for onMCWishClicked; run casts the
 * saved fragment and join point and calls onMCWishClicked_aroundBody0.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure1 extends AroundClosure {
    public HomeFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onMCWishClicked_aroundBody0((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
