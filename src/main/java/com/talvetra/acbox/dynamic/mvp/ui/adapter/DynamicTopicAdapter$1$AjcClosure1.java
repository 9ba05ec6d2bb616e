/*
 * Packages one click for SingleClickAspect: it carries the listener, the clicked view and the join
 * point, and run unpacks them by index to call DynamicTopicAdapter$1.onClickBody.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicTopicAdapter$1$AjcClosure1 extends AroundClosure {
    public DynamicTopicAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order here must match the args array that DynamicTopicAdapter$1.onClick builds.
        Object[] state = this.state;
        DynamicTopicAdapter$1.onClickBody((DynamicTopicAdapter$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        // The wrapped onClick returns nothing, so the closure returns null.
        return null;
    }
}
