/*
 * Adapts the delete click body to the aspect's closure form: run unpacks the listener, view and
 * join point that DeleteClickListener stored, and calls its static click body.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickClosure extends AroundClosure {
    public DeleteClickClosure(java.lang.Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DeleteClickListener.onClick_aroundBody0(
                (DeleteClickListener)state[0],
                (View)state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
