/*
 * Closure run by SingleClickAspect's advice for LolSlotClickListener.onClick. run ignores its
 * arguments and passes the stored listener, view and join point, in that order, to onClickBody.
 */
package com.talvetra.acbox.commonres.game;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LolSlotClickListenerAjcClosure1 extends AroundClosure {
    public LolSlotClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LolSlotClickListener.onClickBody((LolSlotClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
