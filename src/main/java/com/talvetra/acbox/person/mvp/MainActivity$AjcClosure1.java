/*
 * Holds a click's activity, view and join point so the aspect's around advice can later run the
 * real click handler body.
 */
package com.talvetra.acbox.person.mvp;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure1 extends AroundClosure {

    public MainActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Reads the constructor's array in the order activity, view, join point, and returns null
     * because the wrapped handler is void.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        MainActivity ajc$this = (MainActivity) state[0];
        View v = (View) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        MainActivity.onViewClicked_aroundBody0(ajc$this, v, thisJoinPoint);
        return null;
    }
}
