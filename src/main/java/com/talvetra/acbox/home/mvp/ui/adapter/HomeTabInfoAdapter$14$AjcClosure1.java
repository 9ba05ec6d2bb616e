/*
 * Stores the listener, view and join point for one tap on HomeTabInfoAdapter$14. run ignores its
 * own argument and calls onClick_aroundBody0 with that stored state, returning null.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了

public class HomeTabInfoAdapter$14$AjcClosure1 extends AroundClosure {
    public HomeTabInfoAdapter$14$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;

        HomeTabInfoAdapter$14.onClick_aroundBody0((HomeTabInfoAdapter$14) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
