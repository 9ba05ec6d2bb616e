/*
 * Binds CollectFormationFragment's list, empty-state layout and refresh layout from its root view
 * by id, and clears them again. The constructor fails when a view is missing or has another type.
 * unbind nulls the three fields and then the target, so a second call throws.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.person.R;

public class CollectFormationFragment_ViewBinding implements Unbinder {
  private CollectFormationFragment target;


  @UiThread
  public CollectFormationFragment_ViewBinding(final CollectFormationFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view is not
    // a RecyclerView.
    target.mRvCollectFormationList = Utils.findRequiredViewAsType(source, R.id.rv_collect_formation_list, "field 'mRvCollectFormationList'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mCollectFormationSmart = Utils.findRequiredViewAsType(source, R.id.collect_formation_smart, "field 'mCollectFormationSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFormationFragment target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollectFormationList = null;
    target.mLlEmpty = null;
    target.mCollectFormationSmart = null;

  }
}
