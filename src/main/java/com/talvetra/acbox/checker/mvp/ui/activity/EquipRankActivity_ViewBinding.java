/*
 * Binds EquipRankActivity's list and title fields by id and wires the back view to onViewClicked
 * through a debouncing listener. The back view is kept only so unbind can detach its listener.
 * unbind clears the two fields and that listener, and it throws if called a second time.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

/**
 * Binds EquipRankActivity's list and title, and the back click.
 */
public class EquipRankActivity_ViewBinding implements Unbinder {
  private EquipRankActivity target;

  private View mLlBackView;

  @UiThread
  public EquipRankActivity_ViewBinding(EquipRankActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipRankActivity_ViewBinding(final EquipRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    mLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipRankActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvTitle = null;

    // Detaching the listener stops the back view from keeping the activity reachable after
    // unbinding.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
  }
}
