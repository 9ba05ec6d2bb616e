/*
 * Keeps the array that ScoreDialog.onClick built. When the advice resumes the click through run,
 * the entries are unpacked and ScoreDialog.onClickAroundBody is invoked.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScoreDialogClosure extends AroundClosure
{
    public ScoreDialogClosure(Object[] array) {
        super(array);
    }

    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ScoreDialog.onClickAroundBody((ScoreDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
