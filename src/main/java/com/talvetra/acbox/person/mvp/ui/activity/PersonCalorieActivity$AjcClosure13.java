/*
 * Lets SingleClickAspect run the get-calorie click body: run ignores its own argument and calls
 * onMLlGetCalorieClicked_aroundBody12 with the activity and join point held in state.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonCalorieActivity$AjcClosure13 extends AroundClosure {
    public PersonCalorieActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonCalorieActivity.onMLlGetCalorieClicked_aroundBody12((PersonCalorieActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
