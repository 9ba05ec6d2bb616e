/*
 * Closure given to SingleClickAspect by UiType0ItemClickListener; when the aspect lets the click
 * proceed, run unpacks the stored listener, view and join point and calls the click body.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UiType0ItemClickListenerAjcClosure1 extends AroundClosure {
    public UiType0ItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        UiType0ItemClickListener.onClick_aroundBody0((UiType0ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
