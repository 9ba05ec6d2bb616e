/*
 * Binds PersonTitleActivity's views. The constructor looks up each required view by id in the
 * root, assigns it to the matching activity field, and gives the calorie view, banner image and
 * back button debounced listeners that call the activity's click methods. unbind clears all eight
 * fields and the three listeners, and may be called only once.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

import me.trojx.dancingnumber.DancingNumberView;

public class PersonTitleActivity_ViewBinding implements Unbinder {
  private PersonTitleActivity target;

  private View dnvView;

  private View tvVidroView;

  private View ivBackView;

  @UiThread
  public PersonTitleActivity_ViewBinding(PersonTitleActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonTitleActivity_ViewBinding(final PersonTitleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the description string when the id is missing or the
    // view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGetTitle = Utils.findRequiredViewAsType(source, R.id.tv_get_title, "field 'mTvGetTitle'", TextView.class);
    target.mTitleIco = Utils.findRequiredViewAsType(source, R.id.title_ico, "field 'mTitleIco'", ImageView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mRvTitleCard = Utils.findRequiredViewAsType(source, R.id.rv_title_card, "field 'mRvTitleCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dnv, "field 'dnv' and method 'onHowToGetCalClicked'");
    target.dnv = Utils.castView(view, R.id.dnv, "field 'dnv'", DancingNumberView.class);
    // The view is kept apart from the activity field so unbind can still detach its listener after
    // the field is nulled.
    dnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToGetCalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vidro, "field 'tv_vidro' and method 'ontv_vidroClicked'");
    target.tv_vidro = Utils.castView(view, R.id.tv_vidro, "field 'tv_vidro'", ImageView.class);
    tvVidroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_vidroClicked();
      }
    });
    // The back button has no field, only a click method, so ivBackView is its sole reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes through onBackClicked, so the single-click aspect still applies on top of this
        // debouncing.
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTitleActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGetTitle = null;
    target.mTitleIco = null;
    target.mTvTitleName = null;
    target.mTvDescribe = null;
    target.mRvTitleCard = null;
    target.dnv = null;
    target.tv_vidro = null;

    dnvView.setOnClickListener(null);
    dnvView = null;
    tvVidroView.setOnClickListener(null);
    tvVidroView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
