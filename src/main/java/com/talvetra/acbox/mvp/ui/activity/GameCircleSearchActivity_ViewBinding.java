/*
 * Finds the search activity's four views in the given root and assigns them to its fields, then
 * routes clicks on the cancel text to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set. unbind clears the fields and
 * the listener, and a second unbind throws.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameCircleSearchActivity_ViewBinding implements Unbinder {
  private GameCircleSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener from the cancel view.
   */
  private View view2131231688;

  @UiThread
  public GameCircleSearchActivity_ViewBinding(GameCircleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCircleSearchActivity_ViewBinding(final GameCircleSearchActivity target, View source) {
    this.target = target;

    View view;
    // The call throws if the id is absent or the view has another type, and the message names the
    // field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131231688 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
    // click has been handled.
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
    GameCircleSearchActivity target = this.target;
    // target is nulled just below, so any later unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSearchList = null;
    target.mSmart = null;
    target.mLlEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
  }
}
