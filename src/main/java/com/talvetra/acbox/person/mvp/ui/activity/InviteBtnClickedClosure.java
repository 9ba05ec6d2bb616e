/*
 * Holds the activity and its join point so SingleClickAspect can run the invite-share body; run
 * ignores its arguments and returns null.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class InviteBtnClickedClosure extends AroundClosure {

	public InviteBtnClickedClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts rely on onMInviteBtnClicked packing the activity first and the join point
		// second.
		InviteActivity.inviteBtnClickedAroundBody((InviteActivity)state[0], (JoinPoint)state[1]);
			return null;
	}
}
