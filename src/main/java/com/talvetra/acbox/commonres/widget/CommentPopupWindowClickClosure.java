/*
 * Links a CommentPopupWindow click to an AspectJ AroundClosure: when SingleClickAspect's advice
 * proceeds, run unpacks the stored window, view and join point and calls handleClick.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentPopupWindowClickClosure extends AroundClosure {
    public CommentPopupWindowClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the state array given to the constructor, not from run's args.
        Object[] state = (Object[])this.state;
        CommentPopupWindow.handleClick((CommentPopupWindow)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
