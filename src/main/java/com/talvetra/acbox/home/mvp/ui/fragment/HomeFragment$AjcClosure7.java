/*
 * A closure for onLLSwitchGameClicked: when SingleClickAspect's advice proceeds, run takes the
 * fragment and join point from state and calls onLLSwitchGameClicked_aroundBody6.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure7 extends AroundClosure {
    public HomeFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onLLSwitchGameClicked_aroundBody6((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
