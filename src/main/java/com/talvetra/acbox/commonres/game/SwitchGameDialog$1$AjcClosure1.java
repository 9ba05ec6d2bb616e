/*
 * Holds the saved dialog listener, view and join point so SingleClickAspect can later run the real
 * body, onClick_aroundBody0, by calling run.
 */
package com.talvetra.acbox.commonres.game;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchGameDialog$1$AjcClosure1 extends AroundClosure {
    public SwitchGameDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SwitchGameDialog$1.onClick_aroundBody0((SwitchGameDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
