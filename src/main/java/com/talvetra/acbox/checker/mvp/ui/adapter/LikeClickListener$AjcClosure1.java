/*
 * Closure handed to SingleClickAspect for the header like tap. When it runs, it unpacks the
 * listener, view and join point from its state array and calls LikeClickListener.handleClick.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickListener$AjcClosure1 extends AroundClosure {
    public LikeClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LikeClickListener.handleClick((LikeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
