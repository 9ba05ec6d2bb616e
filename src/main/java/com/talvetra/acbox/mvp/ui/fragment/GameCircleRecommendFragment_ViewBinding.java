/*
 * Butter Knife binding for GameCircleRecommendFragment: the constructor looks up three views in
 * the given source view and stores them in the fragment's fields, and unbind clears those fields
 * so the fragment stops holding its views.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameCircleRecommendFragment_ViewBinding implements Unbinder {
  private GameCircleRecommendFragment target;

  @UiThread
  public GameCircleRecommendFragment_ViewBinding(GameCircleRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only appears in that error message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleRecommendFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here
    // instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSmart = null;
    target.mProgressbar = null;
  }
}
