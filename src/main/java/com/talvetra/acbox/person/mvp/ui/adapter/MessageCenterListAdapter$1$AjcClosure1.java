/*
 * Carries the arguments of one MessageCenterListAdapter$1 click into SingleClickAspect's around
 * advice. When the advice proceeds, run unpacks the stored state and invokes the real click body.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageCenterListAdapter$1$AjcClosure1 extends AroundClosure {
    public MessageCenterListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the array built in onClick: 0 is the listener object, 1 the clicked
        // View, 2 the JoinPoint.
        MessageCenterListAdapter$1 ajc$this = (MessageCenterListAdapter$1) state[0];
        MessageCenterListAdapter$1.onClick_aroundBody0(ajc$this, (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
