/*
 * Binds a HomeTab1Fragment to its layout with ButterKnife. The constructor resolves each required
 * view by id into the fragment's fields, including the list, the refresh layout and two banners.
 * It gives four text views debounced click listeners that call the fragment's handlers. Those four
 * views are also kept here so that unbind can detach their listeners after nulling the fragment's
 * fields. The constructor runs once on the UI thread with the inflated root as source, and unbind
 * may follow it only once.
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

public class HomeTab1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and this null check is what unbind uses to
   * reject a second call.
   */
  private HomeTab1Fragment target;

  private View wishView;

  private View gameDataView;

  private View newbieGuideView;

  private View weekChessView;

  /**
   * Any required id absent from source, or bound to the wrong view class, makes the lookup throw,
   * and fields assigned before that point stay set.
   */
  @UiThread
  public HomeTab1Fragment_ViewBinding(final HomeTab1Fragment target, View source) {
    this.target = target;

    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvInfo'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvBannerPlayIco = Utils.findRequiredViewAsType(source, R.id.iv_banner_play_ico, "field 'mIvBannerPlayIco'", ImageView.class);
    View view;
    // A single lookup feeds both the typed field and the listener, and its description names both
    // for the error reported if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_wish, "field 'mTvWish' and method 'onMTvWishClicked'");
    target.mTvWish = Utils.castView(view, R.id.tv_wish, "field 'mTvWish'", TextView.class);
    wishView = view;
    // Calls the fragment's handler, but a click that arrives while an earlier one is still being
    // dispatched is dropped.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTab1Fragment target = this.target;
    // Fails before any field is touched, so a repeated unbind does not reach the nulled view
    // references below.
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

    // Listeners are removed through this object's saved references rather than through the
    // fragment's fields, which were nulled just above.
    wishView.setOnClickListener(null);
    wishView = null;
    gameDataView.setOnClickListener(null);
    gameDataView = null;
    newbieGuideView.setOnClickListener(null);
    newbieGuideView = null;
    weekChessView.setOnClickListener(null);
    weekChessView = null;
  }
}
