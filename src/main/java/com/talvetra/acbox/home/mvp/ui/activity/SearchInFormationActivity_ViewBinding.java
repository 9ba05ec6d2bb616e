/*
 * Connects SearchInFormationActivity's search box, result list, refresh layout and empty panel to
 * views found by id. It routes taps on the cancel link to onCancelClicked through a debouncing
 * listener. unbind clears those fields and the listener and can run only once per binding.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchInFormationActivity_ViewBinding implements Unbinder {
  private SearchInFormationActivity target;

  /**
   * The cancel link has no field on the activity, so this reference is what lets unbind remove its
   * listener.
   */
  private View tvCancelView;

  @UiThread
  public SearchInFormationActivity_ViewBinding(SearchInFormationActivity target) {
    // Searches the whole decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInFormationActivity_ViewBinding(final SearchInFormationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not of the given class, and the
    // message names the field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInFormationActivity target = this.target;
    // target was cleared by the first call, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSearchList = null;
    target.mSmart = null;
    target.mLlEmpty = null;

    // Removing the listener drops the view's path back to the activity captured by the anonymous
    // class.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
