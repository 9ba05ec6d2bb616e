/*
 * Connects four views from a fragment's layout to fields of MyFormationFragment when constructed,
 * and clears those fields and its own reference when unbind is called, so each binding can be
 * unbound only once.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.formation.R;

/**
 * Binds the user's formation list, its refresh layout and the empty view.
 */
public class MyFormationFragment_ViewBinding implements Unbinder {
  private MyFormationFragment target;

  @UiThread
  public MyFormationFragment_ViewBinding(final MyFormationFragment target, View source) {
    this.target = target;

    // Each lookup throws at once, with a message naming the field, if the id is missing under
    // source or the view is not of the requested class, so a layout change must keep these ids and
    // types.
    target.mRvPersonFormation = Utils.findRequiredViewAsType(source, R.id.rv_person_formation, "field 'mRvPersonFormation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.person_formation_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFormationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind fails at the check above
    // instead of silently running again.
    this.target = null;

    target.mRvPersonFormation = null;
    target.mRefreshLayout = null;
    target.mLlDefault = null;
    target.mTvContent = null;

  }
}
