/*
 * Wraps the body of ChooseTopicActivity.onBackClicked as an AspectJ around closure; run takes the
 * activity and join point that onBackClicked stored in state and passes them to onBackClickedBody.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseTopicActivity$AjcClosure1 extends AroundClosure {
    public ChooseTopicActivity$AjcClosure1( Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChooseTopicActivity ajc$this = (ChooseTopicActivity)state[0];
        JoinPoint ajc$tjp = (JoinPoint)state[1];
        ChooseTopicActivity.onBackClickedBody(ajc$this, ajc$tjp);
        return null;
    }
}
