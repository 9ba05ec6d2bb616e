/*
 * Wraps one HomeCommentListAdapter$5 click for SingleClickAspect; run reads listener, view and
 * join point from state and calls onClickBody, returning null because the click returns nothing.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeCommentListAdapter$5$AjcClosure1 extends AroundClosure {
    public HomeCommentListAdapter$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeCommentListAdapter$5.onClickBody((HomeCommentListAdapter$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
