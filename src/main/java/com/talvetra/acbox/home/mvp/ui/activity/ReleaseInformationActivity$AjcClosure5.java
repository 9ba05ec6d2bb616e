/*
 * Holds one pending run of the send click, to be called by SingleClickAspect. Its state is
 * {activity, joinPoint}, which it passes to onMBtnSendClicked_aroundBody4 to check the post and
 * hand it to the presenter.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseInformationActivity$AjcClosure5 extends AroundClosure {
    public ReleaseInformationActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the array built in onMBtnSendClicked, with the activity at 0 and the join
        // point at 1.
        ReleaseInformationActivity.onMBtnSendClicked_aroundBody4((ReleaseInformationActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
