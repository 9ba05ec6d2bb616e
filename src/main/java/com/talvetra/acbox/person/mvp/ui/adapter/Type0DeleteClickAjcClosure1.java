/*
 * Holds the delete listener, the clicked view and the join point in its state array, and on run
 * passes them to Type0DeleteClickListener's delete body.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Type0DeleteClickAjcClosure1 extends AroundClosure {
    public Type0DeleteClickAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Type0DeleteClickListener.onClick_aroundBody0((Type0DeleteClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
