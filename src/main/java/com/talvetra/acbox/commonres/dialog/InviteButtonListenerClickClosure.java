/*
 * Closure run by SingleClickAspect for the invite button. It ignores run's args and passes the
 * stored listener, view and join point, at indexes 0 to 2, to handleClick.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteButtonListenerClickClosure extends AroundClosure {
    public InviteButtonListenerClickClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        InviteButtonListener.handleClick((InviteButtonListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
