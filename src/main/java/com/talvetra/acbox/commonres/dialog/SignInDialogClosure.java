/*
 * An AspectJ around-closure for SignInDialog clicks: run ignores its argument, unpacks the dialog,
 * view and join point saved at construction, and calls onClickAroundBody.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignInDialogClosure extends AroundClosure {
    public SignInDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SignInDialog.onClickAroundBody((SignInDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
