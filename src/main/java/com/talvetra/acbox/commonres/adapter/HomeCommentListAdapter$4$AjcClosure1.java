/*
 * Stores one HomeCommentListAdapter$4 click's listener, view and join point; run, called when
 * SingleClickAspect proceeds, unpacks them in that order and invokes onClickBody.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeCommentListAdapter$4$AjcClosure1 extends AroundClosure {
    public HomeCommentListAdapter$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeCommentListAdapter$4.onClickBody((HomeCommentListAdapter$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
