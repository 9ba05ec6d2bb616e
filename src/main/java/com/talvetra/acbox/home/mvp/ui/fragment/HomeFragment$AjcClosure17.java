/*
 * A closure for onMTvWeekChessClicked: when SingleClickAspect's advice proceeds, run takes the
 * fragment and join point from state and calls onMTvWeekChessClicked_aroundBody16.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure17 extends AroundClosure {
    public HomeFragment$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.onMTvWeekChessClicked_aroundBody16((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
