/*
 * Holds the ImageGridAdapter$1 listener, the clicked view and the join point in its state array,
 * so that when the aspect proceeds, run calls the listener's real click body.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageGridAdapter$1$AjcClosure1 extends AroundClosure {
	public ImageGridAdapter$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		ImageGridAdapter$1.onClick_aroundBody0((ImageGridAdapter$1) state[0],
				(View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
