/*
 * Holds the click body of one banner page's listener so SingleClickAspect's around advice can
 * proceed into it; run unpacks the saved listener, view and join point, then calls
 * onClick_aroundBody0.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$3$AjcClosure1 extends AroundClosure {
    public HomeFragment$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment$3.onClick_aroundBody0((HomeFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
