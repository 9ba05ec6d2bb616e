/*
 * Bridges the click aspect back to the listener: run ignores its args and unpacks state in the
 * order listener, view, join point, which is the order CardButtonClickListener.onClick builds the
 * array in.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("ALL")
public class CardButtonClickClosure extends AroundClosure{
    public CardButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj_array = (Object[]) state;
        CardButtonClickListener.handleClick((CardButtonClickListener) obj_array[0],(View)obj_array[1], (JoinPoint) obj_array[2]);
        return null;
    }
}
