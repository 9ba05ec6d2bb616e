/*
 * Holds one pending run of the topic-selection click, to be called by SingleClickAspect. Its state
 * is {activity, joinPoint}, which it passes to onMBtnSelectTopicClicked_aroundBody0.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseInformationActivity$AjcClosure1 extends AroundClosure {
    public ReleaseInformationActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the array built in onMBtnSelectTopicClicked, with the activity at 0 and
        // the join point at 1.
        ReleaseInformationActivity.onMBtnSelectTopicClicked_aroundBody0((ReleaseInformationActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
