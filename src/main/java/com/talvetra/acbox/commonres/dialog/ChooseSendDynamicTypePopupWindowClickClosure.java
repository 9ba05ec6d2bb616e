/*
 * AroundClosure that SingleClickAspect runs in place of the popup's click body. It unpacks the
 * constructor's argument array into a handleClick call.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseSendDynamicTypePopupWindowClickClosure extends AroundClosure {
    public ChooseSendDynamicTypePopupWindowClickClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        // Reads the array given at construction, not run's args, so indexes 0, 1 and 2 must match
        // the order built in onClick.
        Object[] state = (Object[])this.state;
        ChooseSendDynamicTypePopupWindow.handleClick((ChooseSendDynamicTypePopupWindow)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
