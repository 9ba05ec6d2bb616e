/*
 * Closure given to SingleClickAspect by UiType2ItemClickListener; run ignores its argument, reads
 * the listener, view and join point stored at construction, and calls the click body.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UiType2ItemClickListenerAjcClosure1 extends AroundClosure {
    public UiType2ItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        UiType2ItemClickListener.onClick_aroundBody0((UiType2ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
