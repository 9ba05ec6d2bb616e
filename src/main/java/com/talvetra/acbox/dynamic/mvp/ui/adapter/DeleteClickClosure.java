/*
 * Keeps a delete click's listener, view and join point as state; run ignores its argument and
 * passes that state to DeleteClickListener.handleClick.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickClosure extends AroundClosure {

    public DeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = getState();

        // The casts rely on the order listener, view, join point used in onClick.
        DeleteClickListener.handleClick((DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
