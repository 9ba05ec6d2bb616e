/*
 * Binds EquipmentActivity's prop grid field by id and wires the back and confirm views to their
 * methods through debouncing listeners. Those two views have no activity fields, so this class
 * keeps them only so unbind can detach their listeners. unbind clears the grid field and both
 * listeners, and it throws if called twice.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

/**
 * Binds EquipmentActivity's prop grid, the back click and the confirm click.
 */
public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  private View mLlBackView;

  private View mTvTopConfirmView;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_prop_list is missing from the layout or is not a RecyclerView.
    target.mRvPropList = Utils.findRequiredViewAsType(source, R.id.rv_prop_list, "field 'mRvPropList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    mLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_confirm, "method 'onConfirmClicked'");
    mTvTopConfirmView = view;
    // Debouncing drops a fast second tap, so a double tap on confirm posts the event and finishes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPropList = null;

    // Removing the listeners keeps the two views from holding the activity through the anonymous
    // listeners.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mTvTopConfirmView.setOnClickListener(null);
    mTvTopConfirmView = null;
  }
}
