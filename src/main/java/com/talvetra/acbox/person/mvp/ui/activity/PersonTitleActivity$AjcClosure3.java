/*
 * Wraps the banner-click body as a closure for the around advice: run takes the activity at index
 * 0 and the join point at index 1 from the stored state and calls ontvVidroClickedBody.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonTitleActivity$AjcClosure3 extends AroundClosure {
    public PersonTitleActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        PersonTitleActivity.ontvVidroClickedBody((PersonTitleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
