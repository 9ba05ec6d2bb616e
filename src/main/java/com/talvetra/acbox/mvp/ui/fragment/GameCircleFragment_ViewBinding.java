/*
 * Connects GameCircleFragment to its layout. The constructor finds four views by id and stores
 * them in the fragment's fields, then wires four click targets to the fragment's handler methods.
 * Each lookup is a required one that throws when the id is absent from the layout. Clicks go
 * through DebouncingOnClickListener, which drops a click that arrives right after another. unbind
 * reverses all of this.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class GameCircleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private GameCircleFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View ivExpertView;

  private View ivReleaseView;

  private View ivSearchView;

  private View ivSelectTopicView;

  @UiThread
  public GameCircleFragment_ViewBinding(final GameCircleFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mIvReleaseFirst = Utils.findRequiredViewAsType(source, R.id.iv_release_first, "field 'mIvReleaseFirst'", ImageView.class);
    // One local is reused for all four click views, and each is copied to its field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_expert, "method 'onMIvExpertClicked'");
    ivExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvExpertClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onMIvReleaseClicked'");
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvReleaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_topic, "method 'onSelectTopicClicked'");
    ivSelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTopicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleFragment target = this.target;
    // A second unbind throws, so the fragment must call it exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.mLlSearch = null;
    target.mIvReleaseFirst = null;

    // Detaching the listeners lets the views stop referring to the fragment through the anonymous
    // handlers.
    ivExpertView.setOnClickListener(null);
    ivExpertView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivSelectTopicView.setOnClickListener(null);
    ivSelectTopicView = null;
  }
}
