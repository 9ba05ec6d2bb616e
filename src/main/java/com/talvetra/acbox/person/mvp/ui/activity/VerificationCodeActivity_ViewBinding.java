/*
 * Looks up the verification-code screen's views and stores them in fields of the activity. It also
 * wires two click handlers through ButterKnife's debouncing listener. The one-argument constructor
 * binds against the window's decor view. unbind later releases the view fields and listeners, and
 * may run only once per binding.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.talvetra.acbox.person.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View tvResendView;

  /**
   * Kept only so that unbind can detach its listener, because ll_back has no field on the
   * activity.
   */
  private View llBackView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when the id is absent from the layout, and put the quoted
    // description in the error message.
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onMTvResendClicked'");
    target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
    tvResendView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished, so a fast double tap triggers onMTvResendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvResendClicked();
      }
    });
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'mCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onMIvBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneNumber = null;
    target.mTvResend = null;
    target.mCodeView = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
