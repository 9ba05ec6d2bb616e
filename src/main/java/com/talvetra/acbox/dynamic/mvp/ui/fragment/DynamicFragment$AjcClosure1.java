/*
 * Holds the fragment and join point captured at click time in the inherited state array; run
 * ignores its own args and returns null.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 供 SingleClickAspect 执行 onFromationFabClicked 的原方法体
 */
public class DynamicFragment$AjcClosure1 extends AroundClosure
{
  public DynamicFragment$AjcClosure1(Object[] state) {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args) {
    // state[0] must be the fragment and state[1] the join point, matching the array built in
    // onFromationFabClicked.
    DynamicFragment.onFromationFabClicked_aroundBody0((DynamicFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
