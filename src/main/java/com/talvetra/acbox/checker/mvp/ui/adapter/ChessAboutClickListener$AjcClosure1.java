/*
 * Closure handed to SingleClickAspect for the hero-card tap. When it runs, it ignores its
 * argument, unpacks the listener, view and join point saved in its state array, and calls
 * ChessAboutClickListener.handleClick.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChessAboutClickListener$AjcClosure1 extends AroundClosure {
    public ChessAboutClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChessAboutClickListener.handleClick((ChessAboutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
