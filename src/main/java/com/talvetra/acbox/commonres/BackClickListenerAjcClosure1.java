/*
 * Carries the listener, view and join point into SingleClickAspect's around advice. When the
 * advice proceeds, run reads them back from state in that same order and calls
 * BackClickListener.handleClick. It returns null because the click returns nothing.
 */
package com.talvetra.acbox.commonres;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickListenerAjcClosure1 extends AroundClosure {
    public BackClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackClickListener.handleClick((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
