/*
 * A closure for onMTvWishClicked: when SingleClickAspect's advice proceeds, run takes the fragment
 * and join point from state and calls onMTvWishClicked_aroundBody10.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure11 extends AroundClosure {
    public HomeFragment$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onMTvWishClicked_aroundBody10((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
