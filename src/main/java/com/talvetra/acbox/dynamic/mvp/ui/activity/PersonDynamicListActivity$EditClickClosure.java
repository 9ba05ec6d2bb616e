/*
 * Bridges SingleClickAspect back to the edit-button handler: run ignores its arguments, reads the
 * activity from state[0] and the join point from state[1], calls onEditTextClickedBody and returns
 * null.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonDynamicListActivity$EditClickClosure extends AroundClosure {
    public PersonDynamicListActivity$EditClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonDynamicListActivity.onEditTextClickedBody((PersonDynamicListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
