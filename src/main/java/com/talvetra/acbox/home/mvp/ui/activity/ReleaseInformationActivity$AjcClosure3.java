/*
 * Holds one pending run of the back-button click, to be called by SingleClickAspect. Its state is
 * {activity, joinPoint}, which it passes to onMIvBackClicked_aroundBody2 to close the screen.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseInformationActivity$AjcClosure3 extends AroundClosure {
    public ReleaseInformationActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the array built in onMIvBackClicked, with the activity at 0 and the join
        // point at 1.
        ReleaseInformationActivity.onMIvBackClicked_aroundBody2((ReleaseInformationActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
