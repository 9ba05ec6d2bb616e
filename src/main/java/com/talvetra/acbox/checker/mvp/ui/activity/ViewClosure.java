/*
 * Around closure for the back click: run ignores its argument, casts the stored activity and join
 * point by position, and calls viewClickedBody.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClosure extends AroundClosure {
    public ViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReleaseInfoActivity.viewClickedBody((ReleaseInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
