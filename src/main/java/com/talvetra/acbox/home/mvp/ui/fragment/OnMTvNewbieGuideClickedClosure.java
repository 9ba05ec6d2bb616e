/*
 * Carries the fragment and join point from onMTvNewbieGuideClicked to SingleClickAspect; when run,
 * it calls onMTvNewbieGuideClickedBody with them and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMTvNewbieGuideClickedClosure extends AroundClosure {
    public OnMTvNewbieGuideClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HomeTabFragment.onMTvNewbieGuideClickedBody(((HomeTabFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
