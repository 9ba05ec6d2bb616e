/*
 * Connects three views of RankExpertFragment's layout, found under source, to its fields at
 * construction, and nulls them on unbind so the fragment holds no views afterwards.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.formation.R;

/**
 * Binds the ranking list, its refresh layout and the empty view.
 */
public class RankExpertFragment_ViewBinding implements Unbinder {
  private RankExpertFragment target;

  @UiThread
  public RankExpertFragment_ViewBinding(final RankExpertFragment target, View source) {
    this.target = target;

    // Lookups throw if an id is absent from source or the view is of another class.
    target.mRvFormationList = Utils.findRequiredViewAsType(source, R.id.rv_formation_list, "field 'mRvFormationList'", RecyclerView.class);
    target.mFollowPersonSmart = Utils.findRequiredViewAsType(source, R.id.follow_person_smart, "field 'mFollowPersonSmart'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankExpertFragment target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFormationList = null;
    target.mFollowPersonSmart = null;
    target.mLlEmpty = null;

  }
}
