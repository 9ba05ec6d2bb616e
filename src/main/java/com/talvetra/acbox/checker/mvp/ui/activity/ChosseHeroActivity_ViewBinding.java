/*
 * Connects ChosseHeroActivity's layout to its fields and click methods for one activity instance,
 * and undoes that on unbind. The constructor looks up each view by id under the source view and
 * casts it to the field's type before assigning it. Clickable views also get a
 * DebouncingOnClickListener that forwards to the activity method. A reference to each clickable
 * view is kept so unbind can detach its listener. unbind clears the activity's fields and those
 * listeners, and it may run only once per binding.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.game.DragLinearLayout;

/**
 * Binds ChosseHeroActivity's board, buttons and banner container, and its nine click handlers.
 */
public class ChosseHeroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how unbind detects a second call.
   */
  private ChosseHeroActivity target;

  /**
   * Each of the nine view fields below exists so unbind can remove that view's listener. For back,
   * swipe, choose-fetter and save-screen, whose views have no activity field, these are the only
   * references.
   */
  private View mTvDraftView;

  private View mTvShareFormationView;

  private View mTvSwitchView;

  private View mTvTopView;

  private View mLlOpeneggView;

  private View mBackView;

  private View mTvSwipeView;

  private View mTvChooseFetterView;

  private View mTvSaveScreenView;

  @UiThread
  public ChosseHeroActivity_ViewBinding(ChosseHeroActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChosseHeroActivity_ViewBinding(final ChosseHeroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error. castView then throws if the found view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'mTvDraft' and method 'onDraftClick'");
    target.mTvDraft = Utils.castView(view, R.id.tv_draft, "field 'mTvDraft'", TextView.class);
    mTvDraftView = view;
    // The debouncing listener ignores a second click that arrives before its posted reset runs, so
    // a fast double tap calls onDraftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDraftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_formation, "field 'mTvShareFormation' and method 'onReleaseTeamClick'");
    target.mTvShareFormation = Utils.castView(view, R.id.tv_share_formation, "field 'mTvShareFormation'", TextView.class);
    mTvShareFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseTeamClick();
      }
    });
    // Views with no click method are assigned directly and need no listener cleanup in unbind.
    target.mVdLl = Utils.findRequiredViewAsType(source, R.id.vd_ll, "field 'mVdLl'", DragLinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onSwitchClick'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    mTvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", ViewGroup.class);
    // The id is tv_top but the target is the ImageView field mBoardGuide, so the tv_top view in
    // the layout must be an ImageView or castView throws. Its reference is kept as mTvTopView.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'mBoardGuide' and method 'onBoardGuideClicked'");
    target.mBoardGuide = Utils.castView(view, R.id.tv_top, "field 'mBoardGuide'", ImageView.class);
    mTvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoardGuideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_openegg, "field 'mLlOpenegg' and method 'onOpenEggClicked'");
    target.mLlOpenegg = Utils.castView(view, R.id.ll_openegg, "field 'mLlOpenegg'", LinearLayout.class);
    mLlOpeneggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenEggClicked();
      }
    });
    // Only a method is bound here. Unlike the other handlers, onBackClick receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swipe, "method 'onSwipeClicked'");
    mTvSwipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_fetter, "method 'onChooseFetterClick'");
    mTvChooseFetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseFetterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_screen, "method 'onSaveScreenClick'");
    mTvSaveScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveScreenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosseHeroActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so the check above fails on any later call.
    this.target = null;

    target.mTvDraft = null;
    target.mTvShareFormation = null;
    target.mVdLl = null;
    target.mTvTitle = null;
    target.mTvSwitch = null;
    target.bannerContainer = null;
    target.mBoardGuide = null;
    target.mLlOpenegg = null;

    // Each listener is removed before its view reference is dropped, so a view that outlives the
    // binding no longer holds the anonymous listener and, through it, the activity.
    mTvDraftView.setOnClickListener(null);
    mTvDraftView = null;
    mTvShareFormationView.setOnClickListener(null);
    mTvShareFormationView = null;
    mTvSwitchView.setOnClickListener(null);
    mTvSwitchView = null;
    mTvTopView.setOnClickListener(null);
    mTvTopView = null;
    mLlOpeneggView.setOnClickListener(null);
    mLlOpeneggView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTvSwipeView.setOnClickListener(null);
    mTvSwipeView = null;
    mTvChooseFetterView.setOnClickListener(null);
    mTvChooseFetterView = null;
    mTvSaveScreenView.setOnClickListener(null);
    mTvSaveScreenView = null;
  }
}
