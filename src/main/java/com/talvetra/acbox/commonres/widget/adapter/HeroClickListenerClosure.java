/*
 * Holds the listener, view and JoinPoint so that SingleClickAspect can run the click body later.
 * run ignores its args and calls HeroClickListener.onClickAroundBody with the three stored values,
 * returning null.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeroClickListenerClosure extends AroundClosure {

    public HeroClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HeroClickListener.onClickAroundBody((HeroClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
