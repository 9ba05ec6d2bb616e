/*
 * Connects ChessRankActivity's three view fields and its back handler to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root, and each lookup throws if its id is missing or the view has the wrong type. unbind may
 * run only once: it nulls the fields and removes the click listener so the views no longer reach
 * the activity.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChessRankActivity_ViewBinding implements Unbinder {
  private ChessRankActivity target;

  private View view2131493167;

  @UiThread
  public ChessRankActivity_ViewBinding(ChessRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessRankActivity_ViewBinding(final ChessRankActivity target, View source) {
    this.target = target;

    View view;
    target.mRvChessrankList = Utils.findRequiredViewAsType(source, R.id.rv_chessrank_list, "field 'mRvChessrankList'", RecyclerView.class);
    target.mFollowPersonSmart = Utils.findRequiredViewAsType(source, R.id.follow_person_smart, "field 'mFollowPersonSmart'", SmartRefreshLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493167 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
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
    ChessRankActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChessrankList = null;
    target.mFollowPersonSmart = null;
    target.mLlDefault = null;

    view2131493167.setOnClickListener(null);
    view2131493167 = null;
  }
}
