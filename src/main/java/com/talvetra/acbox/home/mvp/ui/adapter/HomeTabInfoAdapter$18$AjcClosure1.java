/*
 * Unpacks the listener, view and join point that HomeTabInfoAdapter$18.onClick stored at
 * construction and runs onClick_aroundBody0 with them. It returns null because that body is void.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了

public class HomeTabInfoAdapter$18$AjcClosure1 extends AroundClosure {
    public HomeTabInfoAdapter$18$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;

        HomeTabInfoAdapter$18.onClick_aroundBody0((HomeTabInfoAdapter$18) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
