/*
 * Around closure for the top confirm click: run ignores its argument, casts the stored activity,
 * view and join point by position, and calls topConfirmClickedBody.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopConfirmClosure extends AroundClosure {
    public TopConfirmClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReleaseInfoActivity.topConfirmClickedBody((ReleaseInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
