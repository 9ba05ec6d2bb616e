/*
 * Butter Knife binding for ExpertActivity. It stores the tab layout and pager in the activity and
 * attaches debounced click listeners for back and apply; unbind clears the fields and listeners.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvetra.acbox.formation.R;

/**
 * Binds the ranking tabs and pager, the back click and the apply click.
 */
public class ExpertActivity_ViewBinding implements Unbinder {
  private ExpertActivity target;

  private View viewLlBack;

  private View viewTvApplyExpert;

  @UiThread
  public ExpertActivity_ViewBinding(ExpertActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertActivity_ViewBinding(final ExpertActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not of the named type.
    target.mTabExpert = Utils.findRequiredViewAsType(source, R.id.tab_expert, "field 'mTabExpert'", TabLayout.class);
    target.mVpExpert = Utils.findRequiredViewAsType(source, R.id.vp_expert, "field 'mVpExpert'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The apply view is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_apply_expert, "method 'onApplyClicked'");
    viewTvApplyExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertActivity target = this.target;
    // Throws on a second unbind, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabExpert = null;
    target.mVpExpert = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvApplyExpert.setOnClickListener(null);
    viewTvApplyExpert = null;
  }
}
