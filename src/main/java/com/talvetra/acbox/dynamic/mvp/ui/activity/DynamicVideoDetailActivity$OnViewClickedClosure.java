/*
 * Lets the single-click aspect run the onViewClicked body when it chooses to. run unpacks the
 * activity and the join point from the captured state and passes them to the static body.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

/* Closure through which the aspect runs the onViewClicked body */
public class DynamicVideoDetailActivity$OnViewClickedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DynamicVideoDetailActivity$OnViewClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DynamicVideoDetailActivity.onViewClickedBody((com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
