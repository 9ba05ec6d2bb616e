/*
 * Around-closure for the Wecat click: run ignores its params and passes state[0] as the activity
 * and state[1] as the JoinPoint to onWecatClickedBody.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WecatClickedClosure extends AroundClosure {
    public WecatClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params){
        Object[] state = this.state;
        LetPlayChessActivity.onWecatClickedBody((LetPlayChessActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
