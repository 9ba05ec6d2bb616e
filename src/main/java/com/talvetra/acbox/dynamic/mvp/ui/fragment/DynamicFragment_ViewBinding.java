/*
 * Binds DynamicFragment's three view fields and two click targets from the inflated layout, and
 * unbind reverses it. The findRequiredView calls throw when an id is missing or a view has the
 * wrong type, so the layout must hold all five ids. Each click passes DebouncingOnClickListener
 * first, then reaches the fragment method, which goes on through the single-click aspect.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.widget.ControlScrollViewPager;
import com.talvetra.acbox.dynamic.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Kept so unbind can remove the listener from the fab view.
   */
  private View view2425;

  /**
   * Kept so unbind can remove the listener from the sort label.
   */
  private View view1253;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.mTvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    target.mDynamicTab = Utils.findRequiredViewAsType(source, R.id.dynamic_tab, "field 'mDynamicTab'", TabLayout.class);
    target.mDynamicVp = Utils.findRequiredViewAsType(source, R.id.dynamic_vp, "field 'mDynamicVp'", ControlScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.dynamic_fab, "method 'onFromationFabClicked'");
    view2425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromationFabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_label, "method 'onSortClicked'");
    view1253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabelName = null;
    target.mDynamicTab = null;
    target.mDynamicVp = null;

    // Removing the listeners stops the views holding anonymous listeners that capture the
    // fragment.
    view2425.setOnClickListener(null);
    view2425 = null;
    view1253.setOnClickListener(null);
    view1253 = null;
  }
}
