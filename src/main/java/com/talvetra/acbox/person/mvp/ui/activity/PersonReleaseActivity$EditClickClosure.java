/*
 * Holds the activity and join point captured by onMTvEditClicked so the click aspect can later run
 * the real edit-toggle body, onEditClickedBody.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonReleaseActivity$EditClickClosure extends AroundClosure {
    public PersonReleaseActivity$EditClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the same {activity, joinPoint} order that onMTvEditClicked uses when building the
        // args.
        PersonReleaseActivity.onEditClickedBody((PersonReleaseActivity) (state[0]), (JoinPoint) (state[1]));
        return null;
    }
}
