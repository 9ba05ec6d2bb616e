/*
 * Closure that SingleClickAspect runs for LuckyDialog clicks, unpacking the stored dialog, view
 * and join point, at indexes 0 to 2, into handleClick.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LuckyDialogClickClosure extends AroundClosure {
    public LuckyDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        LuckyDialog.handleClick((LuckyDialog)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
