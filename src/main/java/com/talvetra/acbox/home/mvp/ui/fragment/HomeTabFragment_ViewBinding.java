/*
 * Binds a HomeTabFragment to its layout with ButterKnife. The constructor stores ten required
 * views in the fragment's fields and wires six debounced click listeners to the fragment's
 * handlers. Four of the clickable views are also fragment fields. The other two, mc_wish and
 * mc_chess, are bound only for their clicks, so this object's saved references are the only path
 * to them when detaching. unbind must follow construction exactly once: it nulls the fragment
 * fields and then removes all six listeners.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeTabFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and unbind uses that null to refuse a second
   * call.
   */
  private HomeTabFragment target;

  private View wishView;

  private View gameDataView;

  private View newbieGuideView;

  private View weekChessView;

  /**
   * This view and mcChessView exist only here, since the fragment has no field for them, so unbind
   * depends on these references to clear their listeners.
   */
  private View mcWishView;

  private View mcChessView;

  /**
   * Run on the UI thread with source as the inflated root. Each required lookup throws when its id
   * is absent or the view has the wrong type, leaving earlier assignments in place.
   */
  @UiThread
  public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
    this.target = target;

    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvInfo'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvBannerPlayIco = Utils.findRequiredViewAsType(source, R.id.iv_banner_play_ico, "field 'mIvBannerPlayIco'", ImageView.class);
    View view;
    // This one lookup supplies both the typed field and the click source, so its description names
    // the field and the handler for any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_wish, "field 'mTvWish' and method 'onMTvWishClicked'");
    target.mTvWish = Utils.castView(view, R.id.tv_wish, "field 'mTvWish'", TextView.class);
    wishView = view;
    // Forwards to the fragment, but ignores a click that comes while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvWishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_game_data, "field 'mTvGameData' and method 'onMTvGameDataClicked'");
    target.mTvGameData = Utils.castView(view, R.id.tv_game_data, "field 'mTvGameData'", TextView.class);
    gameDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGameDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newbie_guide, "field 'mTvNewbieGuide' and method 'onMTvNewbieGuideClicked'");
    target.mTvNewbieGuide = Utils.castView(view, R.id.tv_newbie_guide, "field 'mTvNewbieGuide'", TextView.class);
    newbieGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvNewbieGuideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_chess, "field 'mTvWeekChess' and method 'onMTvWeekChessClicked'");
    target.mTvWeekChess = Utils.castView(view, R.id.tv_week_chess, "field 'mTvWeekChess'", TextView.class);
    weekChessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvWeekChessClicked();
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    // Bound for the click handler only; the view is found but never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.mc_wish, "method 'onMCWishClicked'");
    mcWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCWishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_chess, "method 'onMCChessClicked'");
    mcChessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCChessClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabFragment target = this.target;
    // Rejects a repeated call before any field is cleared, so the nulled views below are never
    // dereferenced twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfo = null;
    target.mRefresh = null;
    target.mBanner = null;
    target.mIvBannerPlayIco = null;
    target.mTvWish = null;
    target.mTvGameData = null;
    target.mTvNewbieGuide = null;
    target.mTvWeekChess = null;
    target.headView = null;
    target.mContentBanner = null;

    // The fragment's fields were nulled above, so all six listeners are detached through the
    // references this object kept.
    wishView.setOnClickListener(null);
    wishView = null;
    gameDataView.setOnClickListener(null);
    gameDataView = null;
    newbieGuideView.setOnClickListener(null);
    newbieGuideView = null;
    weekChessView.setOnClickListener(null);
    weekChessView = null;
    mcWishView.setOnClickListener(null);
    mcWishView = null;
    mcChessView.setOnClickListener(null);
    mcChessView = null;
  }
}
