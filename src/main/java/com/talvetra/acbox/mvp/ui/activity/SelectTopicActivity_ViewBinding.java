/*
 * Links SelectTopicActivity's annotated fields and click handlers to views in its layout, and
 * undoes the link on unbind. The constructor looks up each view by id in the source view, which
 * defaults to the window's decor view, and fails if a view is missing or has the wrong type. It
 * keeps the two clickable views so unbind can detach their listeners.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  private SelectTopicActivity target;

  private View view2131231162;

  private View view2131231845;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'mRvFollow'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The bottom button is both a field and a click target, so it is found once, cast, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_release_team, "field 'mTvReleaseTeam' and method 'onViewClicked'");
    target.mTvReleaseTeam = Utils.castView(view, R.id.tv_release_team, "field 'mTvReleaseTeam'", TextView.class);
    view2131231845 = view;
    // A debouncing listener ignores a repeat click that arrives before the first is handled, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewFollow = Utils.findRequiredView(source, R.id.view_follow, "field 'mViewFollow'");
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onLlBackClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mRvFollow = null;
    target.mRvList = null;
    target.mTvReleaseTeam = null;
    target.mViewFollow = null;
    target.mLlBack = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous click
    // classes.
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
