/*
 * Carries the fragment and join point from onMTvGameDataClicked to SingleClickAspect; when run, it
 * calls onMTvGameDataClickedBody and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMTvGameDataClickedClosure extends AroundClosure {
    public OnMTvGameDataClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HomeTabFragment.onMTvGameDataClickedBody(((HomeTabFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
