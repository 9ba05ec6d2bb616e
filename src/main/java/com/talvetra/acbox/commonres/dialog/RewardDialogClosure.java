/*
 * Carries the state array that RewardDialog.onClick builds. When the advice calls run, it casts
 * the entries back and invokes RewardDialog.onClickAroundBody.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RewardDialogClosure extends AroundClosure
{
    public RewardDialogClosure(Object[] array) {
        super(array);
    }

    public Object run(final Object[] array) {
        final Object[] state = this.state;
        RewardDialog.onClickAroundBody((RewardDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
