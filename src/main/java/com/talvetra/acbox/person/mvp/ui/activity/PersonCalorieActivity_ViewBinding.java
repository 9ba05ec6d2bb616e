/*
 * Connects PersonCalorieActivity to its layout. It looks up the number view dnv and eight
 * clickable views, stores dnv in the activity, and routes each view's clicks to a matching handler
 * method on the activity. Binding happens once, in a constructor, against either the activity's
 * window decor view or a given root view. unbind reverses this, clearing dnv and every listener so
 * the views stop referencing the activity, and it may be called only once.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvetra.acbox.person.R;
import me.trojx.dancingnumber.DancingNumberView;

public class PersonCalorieActivity_ViewBinding implements Unbinder {
  private PersonCalorieActivity target;
  /**
   * Each of these views is kept only so unbind can remove its listener later.
   */
  private View viewMIvBack;
  private View viewIvAds;
  private View viewIvTask;
  private View viewLlCalorieDetail;
  private View viewMCTitle;
  private View viewMCOpenEgg;
  private View viewLlGetCalorie;
  private View viewMCWish;

  @UiThread
  public PersonCalorieActivity_ViewBinding(PersonCalorieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses Butter Knife's required-view helpers, which throw IllegalStateException,
   * quoting the description string, when the id is missing. A layout without any of these nine ids
   * therefore fails here rather than on a first click.
   */
  @UiThread
  public PersonCalorieActivity_ViewBinding(final PersonCalorieActivity target, View source) {
    this.target = target;

    View view;
    target.dnv = Utils.findRequiredViewAsType(source, R.id.dnv, "field 'dnv'", DancingNumberView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_back, "method 'onMIvBackClicked'");
    viewMIvBack = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onMIvBackClicked once. The listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ads, "method 'onIVAdsClicked'");
    viewIvAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIVAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task, "method 'onIVTaskClicked'");
    viewIvTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIVTaskClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calorie_detail, "method 'onMLlCalorieDetailClicked'");
    viewLlCalorieDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlCalorieDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_c_title, "method 'onMCTitleClicked'");
    viewMCTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_c_open_egg, "method 'onMCOpenEggClicked'");
    viewMCOpenEgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCOpenEggClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_calorie, "method 'onMLlGetCalorieClicked'");
    viewLlGetCalorie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlGetCalorieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_c_wish, "method 'onMCWishClicked'");
    viewMCWish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCWishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCalorieActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dnv = null;
    // Removing each listener drops the reference these views hold to the activity through the
    // anonymous listener.
    viewMIvBack.setOnClickListener(null);
    viewMIvBack = null;
    viewIvAds.setOnClickListener(null);
    viewIvAds = null;
    viewIvTask.setOnClickListener(null);
    viewIvTask = null;
    viewLlCalorieDetail.setOnClickListener(null);
    viewLlCalorieDetail = null;
    viewMCTitle.setOnClickListener(null);
    viewMCTitle = null;
    viewMCOpenEgg.setOnClickListener(null);
    viewMCOpenEgg = null;
    viewLlGetCalorie.setOnClickListener(null);
    viewLlGetCalorie = null;
    viewMCWish.setOnClickListener(null);
    viewMCWish = null;
  }
}
