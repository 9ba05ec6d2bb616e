/*
 * Connects a HomePageFragmentFragment to the views of its inflated layout with ButterKnife. The
 * constructor looks up each required view by id and stores typed references in the fragment's
 * fields. It also attaches debounced click listeners that call the fragment's handler methods. The
 * five clickable views are kept in this object's own fields, because two of them, the switch-game
 * and search icons, have no field on the fragment but still need their listeners removed. unbind
 * may run only once, after construction, and it clears the fragment's view fields and detaches
 * every listener.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;

public class HomePageFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the binding as cleared, which
   * is what makes a second unbind throw.
   */
  private HomePageFragmentFragment target;

  private View discussView;

  private View headLineView;

  private View infromationFabView;

  private View switchGameView;

  private View infromationSearchView;

  /**
   * Must run on the UI thread with source as the root of the inflated layout. A missing id or a
   * view of the wrong class makes the lookup throw, and any fields already assigned stay assigned.
   */
  @UiThread
  public HomePageFragmentFragment_ViewBinding(final HomePageFragmentFragment target, View source) {
    this.target = target;

    target.mVpHomePage = Utils.findRequiredViewAsType(source, R.id.vp_home_page, "field 'mVpHomePage'", ViewPager.class);
    View view;
    // One lookup serves both the field cast and the click listener, so the quoted text names both
    // bindings for the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_discuss, "field 'mTvDiscuss' and method 'onMTvDiscussClicked'");
    target.mTvDiscuss = Utils.castView(view, R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    discussView = view;
    // Forwards to the fragment's handler but ignores a click that arrives while an earlier one is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDiscussClicked();
      }
    });
    target.mIvDiscussIco = Utils.findRequiredViewAsType(source, R.id.iv_discuss_ico, "field 'mIvDiscussIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_line, "field 'mTvHeadLine' and method 'onHeadLineClicked'");
    target.mTvHeadLine = Utils.castView(view, R.id.tv_head_line, "field 'mTvHeadLine'", TextView.class);
    headLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadLineClicked();
      }
    });
    target.mTvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTvTest'", TextView.class);
    target.mPublicTvGamename = Utils.findRequiredViewAsType(source, R.id.public_tv_gamename, "field 'mPublicTvGamename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.infromation_fab, "field 'mInfromationFab' and method 'onReleaseInformationClicked'");
    target.mInfromationFab = Utils.castView(view, R.id.infromation_fab, "field 'mInfromationFab'", ImageButton.class);
    infromationFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseInformationClicked();
      }
    });
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    view = Utils.findRequiredView(source, R.id.iv_switch_game, "method 'onLLSwitchGameClicked'");
    switchGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLSwitchGameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_infromation_search, "method 'onInfromationSearchClicked'");
    infromationSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfromationSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragmentFragment target = this.target;
    // Checked before anything is cleared, so a repeated call fails at once instead of reaching the
    // already-nulled stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpHomePage = null;
    target.mTvDiscuss = null;
    target.mIvDiscussIco = null;
    target.mTvHeadLine = null;
    target.mTvTest = null;
    target.mPublicTvGamename = null;
    target.mInfromationFab = null;
    target.mTopView = null;

    discussView.setOnClickListener(null);
    discussView = null;
    headLineView.setOnClickListener(null);
    headLineView = null;
    infromationFabView.setOnClickListener(null);
    infromationFabView = null;
    switchGameView.setOnClickListener(null);
    switchGameView = null;
    infromationSearchView.setOnClickListener(null);
    infromationSearchView = null;
  }
}
