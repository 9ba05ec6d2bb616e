/*
 * Carries the listener, view and join point as its state array, in the order ChessClickListener
 * builds it. When the advice proceeds, run unpacks them by index and calls onClick_aroundBody0.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChessClickListenerOnClickClosure extends AroundClosure {
    public ChessClickListenerOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChessClickListener.onClick_aroundBody0((ChessClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
