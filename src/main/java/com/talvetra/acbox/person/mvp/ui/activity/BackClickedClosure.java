/*
 * Holds the activity and its join point so SingleClickAspect can run the back-click body; run
 * ignores its arguments and returns null.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class BackClickedClosure extends AroundClosure {

	public BackClickedClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[0] and state[1] must be the activity and the join point, in the order
		// onMIvBackClicked packs them.
		InviteActivity.backClickedAroundBody((InviteActivity)state[0], (JoinPoint)state[1]);
			return null;
	}
}
