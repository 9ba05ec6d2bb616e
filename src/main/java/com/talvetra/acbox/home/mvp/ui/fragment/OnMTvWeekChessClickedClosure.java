/*
 * Carries the fragment and join point from onMTvWeekChessClicked to SingleClickAspect; when run,
 * it calls onMTvWeekChessClickedBody and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMTvWeekChessClickedClosure extends AroundClosure {
    public OnMTvWeekChessClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HomeTabFragment.onMTvWeekChessClickedBody(((HomeTabFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
