/*
 * Binds HeadLineFragment's tab layout and view pager from its view to the fragment's fields, and
 * unbind() clears them. Both views are required: construction throws if either id is missing or
 * has another type, and a second unbind() throws IllegalStateException.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;

public class HeadLineFragment_ViewBinding implements Unbinder {
  private HeadLineFragment target;

  @UiThread
  public HeadLineFragment_ViewBinding(HeadLineFragment target, View source) {
    this.target = target;

    target.mHomeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mHomeTab'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeTab = null;
    target.mVpContent = null;
  }
}
