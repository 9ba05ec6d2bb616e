/*
 * Connects DynamicTopicActivity to its layout: it looks up six views into the activity's fields
 * and hooks three clickable views to its handlers, each through a DebouncingOnClickListener. The
 * three clickable views are kept so unbind can detach their listeners. unbind clears everything
 * once; a second call throws because target is already null.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;

public class DynamicTopicActivity_ViewBinding implements Unbinder {
  private DynamicTopicActivity target;

  private View fabView;

  private View backView;

  private View sortLabelView;

  @UiThread
  public DynamicTopicActivity_ViewBinding(DynamicTopicActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicTopicActivity_ViewBinding(final DynamicTopicActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or the view has the wrong type; the
    // quoted text names the field or method in that error.
    target.mTvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_fab, "field 'mDynamicFab' and method 'onMDynamicFabClicked'");
    target.mDynamicFab = Utils.castView(view, R.id.dynamic_fab, "field 'mDynamicFab'", ImageButton.class);
    // The same dynamic_fab view serves both as the mDynamicFab field and as the click source for
    // onMDynamicFabClicked.
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDynamicFabClicked();
      }
    });
    target.mIvTopicBgImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg_img, "field 'mIvTopicBgImg'", ImageView.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    target.mDynamicTab = Utils.findRequiredViewAsType(source, R.id.dynamic_tab, "field 'mDynamicTab'", TabLayout.class);
    target.mTopicDynamicVp = Utils.findRequiredViewAsType(source, R.id.topic_dynamic_vp, "field 'mTopicDynamicVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_label, "method 'onMLlSortLabelClicked'");
    sortLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlSortLabelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTopicActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabelName = null;
    target.mDynamicFab = null;
    target.mIvTopicBgImg = null;
    target.mTvTopicTitle = null;
    target.mDynamicTab = null;
    target.mTopicDynamicVp = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reach it through them.
    fabView.setOnClickListener(null);
    fabView = null;
    backView.setOnClickListener(null);
    backView = null;
    sortLabelView.setOnClickListener(null);
    sortLabelView = null;
  }
}
