/*
 * Click listener for the dialog's convert button, whose click is routed through
 * `SingleClickAspect`. `onClick` builds a join point and packs this listener, the view and that
 * join point into a `ConvertClickClosure`. It then hands the closure to the aspect, which decides
 * whether to proceed into `onConvertClick`. The static initializer builds the join-point metadata
 * once, before any click can happen.
 */
package com.talvetra.acbox.person.utils;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConvertClickListener implements View.OnClickListener {
  final ExchangeTitleDialog dialog;

  ConvertClickListener(ExchangeTitleDialog dialog) {
    this.dialog = dialog;
  }

  static final void onConvertClick(ConvertClickListener container, View v,
      JoinPoint thisJoinPoint) {
    // With no listener set on the dialog, the click is silently ignored.
    if (container.dialog.mListener != null) {
      container.dialog.mListener.convertClicked();
    }
  }

  /**
   * Shared by every instance; it must be filled before `onClick` runs, which the static
   * initializer guarantees.
   */
  private static JoinPoint.StaticPart pointStaticPart = null;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ExchangeTitleDialog.java", ConvertClickListener.class);
    pointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.person.utils.ExchangeTitleDialog$1", "android.view.View", "v", "", "void"), 42);
  }

  @SingleClick
  @Override
  public void onClick(final View view) {
    try {
      // The listener acts as both the "this" and the target of the join point, and the clicked
      // view is its only argument.
      JoinPoint linkClosure = Factory.makeJP(pointStaticPart, this, this, view);
      JoinPoint joinPoint = linkClosure;
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = new Object[] { this, view, joinPoint };
      ConvertClickClosure closure = new ConvertClickClosure(state);
      aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
    } catch (Throwable e) {
      // Any throwable from the aspect, checked or not, passes out unchanged and unwrapped.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
