/*
 * Holds the arguments of one onAllClick call. run ignores its args parameter, reads the activity
 * and join point from the last two state slots, and calls onAllClick_aroundBody2.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetterChooseActivity$AjcClosure3  extends AroundClosure {
    public FetterChooseActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FetterChooseActivity.onAllClick_aroundBody2(((FetterChooseActivity) state[((state.length) - (2))]), ((JoinPoint)state[((state.length) - (1))]));
        return null;
    }


}
