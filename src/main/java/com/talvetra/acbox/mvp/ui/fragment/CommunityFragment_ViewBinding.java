/*
 * Binds CommunityFragment's view fields and its two click handlers from an inflated root view, and
 * unbind undoes all of it. Each required lookup fails at bind time if its id is missing or the
 * view has the wrong type. The two clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View view2131231185;

  private View view2131231192;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mTvDropLabel = Utils.findRequiredViewAsType(source, R.id.tv_drop_label, "field 'mTvDropLabel'", TextView.class);
    target.mFetter = Utils.findRequiredViewAsType(source, R.id.fetter, "field 'mFetter'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_droplabel, "field 'mLlDroplabel' and method 'onMTvDropLabelClicked'");
    target.mLlDroplabel = Utils.castView(view, R.id.ll_droplabel, "field 'mLlDroplabel'", LinearLayout.class);
    view2131231185 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not pile up handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDropLabelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fetter, "field 'mLlFetter' and method 'onMFetterClicked'");
    target.mLlFetter = Utils.castView(view, R.id.ll_fetter, "field 'mLlFetter'", LinearLayout.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFetterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Guards against unbinding twice; clearing target on the next line makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mTvDropLabel = null;
    target.mFetter = null;
    target.mVp = null;
    target.mLlDroplabel = null;
    target.mLlFetter = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
  }
}
