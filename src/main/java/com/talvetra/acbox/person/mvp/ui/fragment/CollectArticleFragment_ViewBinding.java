/*
 * Binds CollectArticleFragment's list, empty-state layout and refresh layout from its root view by
 * id, and clears them again. The constructor fails when a view is missing or has another type.
 * unbind nulls the three fields and the target, so it works only once.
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

public class CollectArticleFragment_ViewBinding implements Unbinder {
  private CollectArticleFragment target;


  @UiThread
  public CollectArticleFragment_ViewBinding(final CollectArticleFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has the
    // wrong type.
    target.mRvCollectList = Utils.findRequiredViewAsType(source, R.id.rv_collect_list, "field 'mRvCollectList'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mCollectSmart = Utils.findRequiredViewAsType(source, R.id.collect_smart, "field 'mCollectSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectArticleFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollectList = null;
    target.mLlEmpty = null;
    target.mCollectSmart = null;

  }
}
