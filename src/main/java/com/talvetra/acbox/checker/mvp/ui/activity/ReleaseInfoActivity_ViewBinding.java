/*
 * Binds the views of a release-info screen into a ReleaseInfoActivity and routes their clicks to
 * its handler methods. The constructor looks up each required id under a root view, stores the
 * typed views in the activity's fields and attaches debounced click listeners that call back into
 * the activity. The views that carry listeners are also kept here. unbind reverses this once: it
 * clears the activity's view fields, detaches every listener it attached and drops its own
 * references, so neither the activity nor this object still holds the views.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

public class ReleaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ReleaseInfoActivity target;

  /**
   * Views kept only so unbind can remove the listeners attached to them.
   */
  private View mLlBackView;

  private View mTvTopConfirmView;

  private View mTvBottomConfirmView;

  private View mLlRecommendEquipmentView;

  @UiThread
  public ReleaseInfoActivity_ViewBinding(ReleaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseInfoActivity_ViewBinding(final ReleaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string naming the field and
    // method goes into that error; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    mLlBackView = view;
    // Debounced listener: a click arriving before the debounce resets is dropped, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_confirm, "field 'mTvTopConfirm' and method 'onTopConfirmClicked'");
    target.mTvTopConfirm = Utils.castView(view, R.id.tv_top_confirm, "field 'mTvTopConfirm'", TextView.class);
    mTvTopConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopConfirmClicked(p0);
      }
    });
    target.mEdtIntro = Utils.findRequiredViewAsType(source, R.id.edt_intro, "field 'mEdtIntro'", EditText.class);
    target.mLlIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'mLlIntro'", LinearLayout.class);
    target.mEdtChess = Utils.findRequiredViewAsType(source, R.id.edt_chess, "field 'mEdtChess'", EditText.class);
    target.mEdtEconomy = Utils.findRequiredViewAsType(source, R.id.edt_economy, "field 'mEdtEconomy'", EditText.class);
    target.mEdtEquip = Utils.findRequiredViewAsType(source, R.id.edt_equip, "field 'mEdtEquip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'mTvBottomConfirm' and method 'onBottomConfirmClicked'");
    target.mTvBottomConfirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'mTvBottomConfirm'", TextView.class);
    mTvBottomConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomConfirmClicked(p0);
      }
    });
    target.mRvPropList = Utils.findRequiredViewAsType(source, R.id.rv_prop_list, "field 'mRvPropList'", RecyclerView.class);
    // Only a click handler is bound for this id, and the activity has no field for it, so this
    // object's reference is the one unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_recommend_equipment, "method 'onRecommendEquipmentClicked'");
    mLlRecommendEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendEquipmentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseInfoActivity target = this.target;
    // A second unbind fails fast here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvTopConfirm = null;
    target.mEdtIntro = null;
    target.mLlIntro = null;
    target.mEdtChess = null;
    target.mEdtEconomy = null;
    target.mEdtEquip = null;
    target.mTvBottomConfirm = null;
    target.mRvPropList = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mTvTopConfirmView.setOnClickListener(null);
    mTvTopConfirmView = null;
    mTvBottomConfirmView.setOnClickListener(null);
    mTvBottomConfirmView = null;
    mLlRecommendEquipmentView.setOnClickListener(null);
    mLlRecommendEquipmentView = null;
  }
}
