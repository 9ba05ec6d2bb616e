/*
 * An AspectJ around-closure for the left button: run ignores its argument, unpacks the listener,
 * view and join point saved at construction, and calls LeftClickListener.onClickAroundBody.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeftClickClosure extends AroundClosure {
    public LeftClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LeftClickListener.onClickAroundBody((LeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
