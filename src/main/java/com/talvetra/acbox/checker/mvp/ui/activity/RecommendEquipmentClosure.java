/*
 * Around closure for the recommend-equipment click: run ignores its argument, casts the stored
 * activity and join point by position, and calls recommendEquipmentClickedBody.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendEquipmentClosure extends AroundClosure {
    public RecommendEquipmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReleaseInfoActivity.recommendEquipmentClickedBody((ReleaseInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
