/*
 * Binds sixteen view fields of ChestActivity and six click handlers to views found under a root
 * view, and clears them in unbind. A view that is both a field and a click target is found once
 * with findRequiredView, cast into its field, kept in a private view field and given a debouncing
 * listener that forwards to the activity's handler. Display-only views are found and cast in one
 * call. The back row gets a listener but no field. unbind clears the fields, detaches every
 * listener and may run only once.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

public class ChestActivity_ViewBinding implements Unbinder {
  private ChestActivity target;

  /**
   * Each private view field here holds one clickable view found in the constructor, kept so unbind
   * can detach its listener.
   */
  private View view2131493559;

  private View view2131493563;

  private View view2131493564;

  private View view2131493691;

  private View view2131493546;

  private View view2131493167;

  @UiThread
  public ChestActivity_ViewBinding(ChestActivity target) {
    // Uses the activity window's decor view as the root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChestActivity_ViewBinding(final ChestActivity target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the method; Utils puts it in the exception thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_chest_open, "field 'mTvChestOpen' and method 'onChestOpenClicked'");
    // castView checks the type of the view already found instead of searching again; a view of
    // another type throws.
    target.mTvChestOpen = Utils.castView(view, R.id.tv_chest_open, "field 'mTvChestOpen'", TextView.class);
    view2131493559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so the handler receives the open button itself.
        target.onChestOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chest_share, "field 'mTvChestShare' and method 'onChestShareClicked'");
    target.mTvChestShare = Utils.castView(view, R.id.tv_chest_share, "field 'mTvChestShare'", TextView.class);
    view2131493563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChestShareClicked(p0);
      }
    });
    // Display-only views are found and cast in one call, with no listener and no saved view
    // reference.
    target.mTvChestLeft = Utils.findRequiredViewAsType(source, R.id.tv_chest_left, "field 'mTvChestLeft'", TextView.class);
    target.mTvChestResult = Utils.findRequiredViewAsType(source, R.id.tv_chest_result, "field 'mTvChestResult'", TextView.class);
    target.mIvChestImg = Utils.findRequiredViewAsType(source, R.id.iv_chest_img, "field 'mIvChestImg'", ImageView.class);
    target.mIvChestImgOpenLow = Utils.findRequiredViewAsType(source, R.id.iv_chest_img_open_low, "field 'mIvChestImgOpenLow'", ImageView.class);
    target.mIvChestImgOpenHigh = Utils.findRequiredViewAsType(source, R.id.iv_chest_img_open_high, "field 'mIvChestImgOpenHigh'", ImageView.class);
    target.mIvChestImgBg = Utils.findRequiredViewAsType(source, R.id.iv_chest_img_bg, "field 'mIvChestImgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chest_share_top, "field 'mTvChestShareTop' and method 'onTopShareClicked'");
    target.mTvChestShareTop = Utils.castView(view, R.id.tv_chest_share_top, "field 'mTvChestShareTop'", TextView.class);
    view2131493564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onTopShareClicked takes no argument, so the clicked view is dropped here.
        target.onTopShareClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvChestResultName = Utils.findRequiredViewAsType(source, R.id.tv_chest_result_name, "field 'mTvChestResultName'", TextView.class);
    // mllChest is bound as a RelativeLayout, so the view with this id must be one.
    target.mllChest = Utils.findRequiredViewAsType(source, R.id.ll_chest, "field 'mllChest'", RelativeLayout.class);
    target.mTvVideoLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_video_left_times, "field 'mTvVideoLeftTimes'", TextView.class);
    target.mTvCalorieLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_calorie_left_times, "field 'mTvCalorieLeftTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'mTvVideo' and method 'onTvVideoClicked'");
    target.mTvVideo = Utils.castView(view, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    view2131493691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvVideoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calorie, "field 'mTvCalorie' and method 'onTvCalorieClicked'");
    target.mTvCalorie = Utils.castView(view, R.id.tv_calorie, "field 'mTvCalorie'", TextView.class);
    view2131493546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCalorieClicked(p0);
      }
    });
    // The back row is looked up only to attach its listener, since the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493167 = view;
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
    ChestActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mTvChestOpen = null;
    target.mTvChestShare = null;
    target.mTvChestLeft = null;
    target.mTvChestResult = null;
    target.mIvChestImg = null;
    target.mIvChestImgOpenLow = null;
    target.mIvChestImgOpenHigh = null;
    target.mIvChestImgBg = null;
    target.mTvChestShareTop = null;
    target.mTvTitle = null;
    target.mTvChestResultName = null;
    target.mllChest = null;
    target.mTvVideoLeftTimes = null;
    target.mTvCalorieLeftTimes = null;
    target.mTvVideo = null;
    target.mTvCalorie = null;

    // Each listener reaches the activity through the captured target, so it is removed from its
    // view before the view field is cleared.
    view2131493559.setOnClickListener(null);
    view2131493559 = null;
    view2131493563.setOnClickListener(null);
    view2131493563 = null;
    view2131493564.setOnClickListener(null);
    view2131493564 = null;
    view2131493691.setOnClickListener(null);
    view2131493691 = null;
    view2131493546.setOnClickListener(null);
    view2131493546 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
  }
}
