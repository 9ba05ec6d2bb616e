/*
 * A closure for onMTvGameDataClicked: SingleClickAspect's advice proceeds into run, which unpacks
 * fragment and join point and calls onMTvGameDataClicked_aroundBody12.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure13 extends AroundClosure {
    public HomeFragment$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onMTvGameDataClicked_aroundBody12((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
