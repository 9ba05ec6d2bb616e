/*
 * Lets SingleClickAspect run the calorie-detail click body: run ignores its own argument and calls
 * onMLlCalorieDetailClicked_aroundBody6 with the activity and join point held in state.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonCalorieActivity$AjcClosure7 extends AroundClosure {
    public PersonCalorieActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonCalorieActivity.onMLlCalorieDetailClicked_aroundBody6((PersonCalorieActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
