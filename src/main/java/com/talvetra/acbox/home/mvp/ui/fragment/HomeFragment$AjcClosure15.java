/*
 * A closure for onMTvNewbieGuideClicked: run, reached when SingleClickAspect's advice proceeds,
 * casts state[0] and state[1] and calls onMTvNewbieGuideClicked_aroundBody14.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure15 extends AroundClosure {
    public HomeFragment$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onMTvNewbieGuideClicked_aroundBody14((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
