/*
 * Holds the fragment and join point captured by the newbie guide click handler; when
 * SingleClickAspect's around advice calls run, it passes both to
 * HomeTab3Fragment.onNewbieGuideClickedBody and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewbieGuideClickClosure extends AroundClosure {
    public NewbieGuideClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeTab3Fragment.onNewbieGuideClickedBody((HomeTab3Fragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
