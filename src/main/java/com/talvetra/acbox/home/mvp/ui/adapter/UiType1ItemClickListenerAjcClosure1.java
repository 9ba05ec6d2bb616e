/*
 * Closure given to SingleClickAspect by UiType1ItemClickListener; when run, it takes the listener,
 * view and join point stored by onClick, in that order, and calls the click body.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UiType1ItemClickListenerAjcClosure1 extends AroundClosure {
    public UiType1ItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        UiType1ItemClickListener.onClick_aroundBody0((UiType1ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
