/*
 * Holds the dialog, view and join point array built by ReportUserDialog.onClick. When the click
 * advice calls run, it unpacks them and invokes onClickAroundBody.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportUserDialogClosure extends AroundClosure
{
    public ReportUserDialogClosure(Object[] array) {
        super(array);
    }

    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ReportUserDialog.onClickAroundBody((ReportUserDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
