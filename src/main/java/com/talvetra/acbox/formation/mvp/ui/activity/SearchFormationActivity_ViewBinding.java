/*
 * Binds SearchFormationActivity's views for ButterKnife. The constructor looks up the search box,
 * result list, refresh layout and empty view in the source view and wires a debounced click on the
 * cancel button to onCancelClicked. unbind undoes this once by clearing those fields and the click
 * listener.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFormationActivity_ViewBinding implements Unbinder {
  private SearchFormationActivity target;

  private View view2131493522;

  @UiThread
  public SearchFormationActivity_ViewBinding(SearchFormationActivity target) {
    // The one-argument form searches the window's whole decor view, so it only finds the views
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFormationActivity_ViewBinding(final SearchFormationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or has the wrong type, and the description
    // names the field or method in the error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    view2131493522 = view;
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
    SearchFormationActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSearchList = null;
    target.mSmart = null;
    target.mLlEmpty = null;

    // The saved view2131493522 reference lets unbind remove the cancel click listener after the
    // target is gone.
    view2131493522.setOnClickListener(null);
    view2131493522 = null;
  }
}
