/*
 * Holds the arguments of one onBackClick call for SingleClickAspect. run ignores its own args and
 * calls onBackClick_aroundBody0 with the activity, view and join point taken from the last three
 * state slots.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetterChooseActivity$AjcClosure1  extends AroundClosure {
    public FetterChooseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FetterChooseActivity.onBackClick_aroundBody0((FetterChooseActivity) state[((state.length) - (3))], ((View) state[((state.length) - (2))]), ((JoinPoint) state[((state.length) - (1))]));
        return null;
    }


}
