/*
 * Returns an approved cancel tap from SingleClickAspect to
 * SearchInFormationActivity.onCancelClickedBody by casting the stored array back to the activity
 * and the join point; the argument passed to run is not used.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchInFormationActivityClosure extends AroundClosure {
    public SearchInFormationActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchInFormationActivity.onCancelClickedBody((SearchInFormationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
