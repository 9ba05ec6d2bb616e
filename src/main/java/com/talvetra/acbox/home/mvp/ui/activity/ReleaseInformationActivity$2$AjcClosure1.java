/*
 * Holds one pending run of the bold button's click action, so that SingleClickAspect can decide
 * whether to call it. It unpacks the stored listener, view and join point, then calls
 * onClick_aroundBody0.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseInformationActivity$2$AjcClosure1 extends AroundClosure {
    public ReleaseInformationActivity$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must match the array built in ReleaseInformationActivity$2.onClick:
        // {listener, view, joinPoint}. A different order makes these casts fail.
        ReleaseInformationActivity$2.onClick_aroundBody0((ReleaseInformationActivity$2) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
