/*
 * Holds the player, the clicked View and the JoinPoint so that around advice can run the click
 * body by calling run.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailJzvdStd$AjcClosure1 extends AroundClosure {
    public DetailJzvdStd$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        // Reads the captured state rather than run's args, in the same order that onClick packs
        // it.
        DetailJzvdStd.onClick_aroundBody0((DetailJzvdStd)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
