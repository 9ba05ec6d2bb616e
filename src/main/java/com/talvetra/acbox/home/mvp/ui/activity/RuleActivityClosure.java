/*
 * Carries an approved click from SingleClickAspect back to RuleActivity.onViewClickedBody; run
 * ignores its argument and uses the activity and join point held since construction, in that
 * order.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleActivityClosure extends AroundClosure {
    public RuleActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleActivity.onViewClickedBody((RuleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
