/*
 * Links a CommomDialog submit click to an AspectJ AroundClosure: when the advice proceeds, run
 * unpacks the stored listener, view and join point and calls CommomDialog$1.handleClick.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommomDialogSubmitClosure extends AroundClosure {
    public CommomDialogSubmitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        CommomDialog$1.handleClick((CommomDialog$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
