/*
 * Lets the single-click aspect run the onFinishClicked body when it chooses to. run takes the
 * activity and the join point from the captured state, in that order, and calls the static body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

/* Closure through which the aspect runs the onFinishClicked body */
public class DynamicVideoDetailActivity$OnFinishClickedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DynamicVideoDetailActivity$OnFinishClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DynamicVideoDetailActivity.onFinishClickedBody((com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
