/*
 * Around-closure for the email click: run ignores its params and passes state[0] as the activity
 * and state[1] as the JoinPoint to onEmailClickedBody.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailClickedClosure extends AroundClosure {
    public EmailClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params){
        Object[] state = this.state;
        // The casts depend on the order of the state array built in onEmailClicked; swapping its
        // two entries fails here with ClassCastException.
        LetPlayChessActivity.onEmailClickedBody((LetPlayChessActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
