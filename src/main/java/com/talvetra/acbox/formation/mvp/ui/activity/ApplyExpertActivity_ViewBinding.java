/*
 * Butter Knife binding for ApplyExpertActivity. The constructor looks up the views under a root
 * view, stores the text field in the activity, and attaches click listeners that call the
 * activity's handlers; unbind undoes all of it.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvetra.acbox.formation.R;

/**
 * Binds the application text, the back click and the submit click.
 */
public class ApplyExpertActivity_ViewBinding implements Unbinder {
  private ApplyExpertActivity target;

  private View viewLlBack;

  private View viewTvApplySubmit;

  @UiThread
  public ApplyExpertActivity_ViewBinding(ApplyExpertActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyExpertActivity_ViewBinding(final ApplyExpertActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, naming the field in the message.
    target.mEtApplyContent = Utils.findRequiredViewAsType(source, R.id.et_apply_content, "field 'mEtApplyContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClicked'");
    // Kept so unbind can remove the listener later.
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_submit, "method 'onSubmitClicked'");
    viewTvApplySubmit = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a double
    // tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyExpertActivity target = this.target;
    // A second unbind throws instead of running on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtApplyContent = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvApplySubmit.setOnClickListener(null);
    viewTvApplySubmit = null;
  }
}
