/*
 * A closure for onInfromationSearchClicked: SingleClickAspect's advice proceeds into run, which
 * casts the saved fragment and join point and calls onInfromationSearchClicked_aroundBody4.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure5 extends AroundClosure {
    public HomeFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onInfromationSearchClicked_aroundBody4((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
