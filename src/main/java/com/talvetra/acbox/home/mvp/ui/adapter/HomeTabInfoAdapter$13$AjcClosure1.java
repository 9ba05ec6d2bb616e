/*
 * Holds the state of one tap on HomeTabInfoAdapter$13. When run, it unpacks that state in the
 * order onClick packed it (listener, view, join point) to call onClick_aroundBody0, then returns
 * null.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了

public class HomeTabInfoAdapter$13$AjcClosure1 extends AroundClosure {
    public HomeTabInfoAdapter$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;

        HomeTabInfoAdapter$13.onClick_aroundBody0((HomeTabInfoAdapter$13) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
