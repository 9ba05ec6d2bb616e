/*
 * Holds the activity and its join point in the state array, so that when SingleClickAspect calls
 * run the back-click body executes on that activity; run ignores its args and returns null.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// runs the body of MyGiftActivity.onBackClicked for SingleClickAspect
public class MyGiftActivity$OnBackClickedClosure extends AroundClosure {

    public MyGiftActivity$OnBackClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        MyGiftActivity.onBackClickedBody((MyGiftActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
