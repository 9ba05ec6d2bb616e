/*
 * Holds the arguments of a card click so that SingleClickAspect's around advice can run the click
 * handling when it chooses.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure for the onClick AOP advice.
public class OnClickClosure extends AroundClosure{
    public OnClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // state keeps the constructor array in the order onClick builds it: listener, view, join
        // point.
        Object[] state = this.state;
        CardClickListener.onClickBody((CardClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
