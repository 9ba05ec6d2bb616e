/*
 * Binds the fragment's list and refresh layout fields to views found by id in a given root view,
 * and sets them back to null on unbind.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicTabFragment_ViewBinding implements Unbinder {
  private DynamicTabFragment target;

  @UiThread
  public DynamicTabFragment_ViewBinding(DynamicTabFragment target, View source) {
    this.target = target;

    // A required lookup: a missing view or one of the wrong type throws instead of leaving the
    // field null.
    target.mDynamicList = Utils.findRequiredViewAsType(source, R.id.dynamic_list, "field 'mDynamicList'", RecyclerView.class);
    target.mDynamicSmart = Utils.findRequiredViewAsType(source, R.id.dynamic_smart, "field 'mDynamicSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTabFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicList = null;
    target.mDynamicSmart = null;
  }
}
