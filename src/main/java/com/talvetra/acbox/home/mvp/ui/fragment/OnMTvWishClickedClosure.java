/*
 * Carries the fragment and join point from onMTvWishClicked to SingleClickAspect; when run, it
 * calls onMTvWishClickedBody with them and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMTvWishClickedClosure extends AroundClosure {
    public OnMTvWishClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HomeTabFragment.onMTvWishClickedBody(((HomeTabFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
