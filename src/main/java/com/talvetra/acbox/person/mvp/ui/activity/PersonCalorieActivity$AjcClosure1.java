/*
 * Lets SingleClickAspect run the back-button click body: run ignores its own argument and calls
 * onMIvBackClicked_aroundBody0 with the activity and join point saved in state.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonCalorieActivity$AjcClosure1 extends AroundClosure {
    public PersonCalorieActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonCalorieActivity.onMIvBackClicked_aroundBody0((PersonCalorieActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
