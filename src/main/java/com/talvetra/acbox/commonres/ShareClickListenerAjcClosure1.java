/*
 * Carries the listener, view and join point into SingleClickAspect's around advice. When the
 * advice proceeds, run unpacks them in that order and calls ShareClickListener.handleClick,
 * returning null because the click returns nothing.
 */
package com.talvetra.acbox.commonres;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickListenerAjcClosure1 extends AroundClosure {
    public ShareClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClickListener.handleClick((ShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
