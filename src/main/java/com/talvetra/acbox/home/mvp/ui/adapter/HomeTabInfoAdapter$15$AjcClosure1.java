/*
 * Keeps the listener, view and join point for one tap on HomeTabInfoAdapter$15, and on run passes
 * them, in that index order, to onClick_aroundBody0.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了

public class HomeTabInfoAdapter$15$AjcClosure1 extends AroundClosure {
    public HomeTabInfoAdapter$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;

        HomeTabInfoAdapter$15.onClick_aroundBody0((HomeTabInfoAdapter$15) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
