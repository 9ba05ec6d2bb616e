/*
 * Connects WishSuccessActivity's annotated fields and click methods to views found under a source
 * view, and undoes this in unbind. The constructor looks up each id, casts it to the field's type
 * and stores it on the target. For the five clickable ids it also keeps the view and attaches a
 * listener that forwards to the matching handler. unbind clears the fields and the listeners and
 * can run only once.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WishSuccessActivity_ViewBinding implements Unbinder {
  private WishSuccessActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvShareView;

  private View ivScreenshotImgView;

  private View ivDelView;

  private View rlAdsView;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so any id in the activity's layout is found.
   */
  @UiThread
  public WishSuccessActivity_ViewBinding(WishSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishSuccessActivity_ViewBinding(final WishSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // description names the field in the message.
    target.mIvGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'mIvGiftImg'", RoundedImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftDes = Utils.findRequiredViewAsType(source, R.id.tv_gift_des, "field 'mTvGiftDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onMTvShareClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    // A debouncing listener ignores further clicks until the current one has been handled and
    // re-enabled on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvShareClicked();
      }
    });
    target.mUploadTip = Utils.findRequiredViewAsType(source, R.id.home_textview3, "field 'mUploadTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screenshot_img, "field 'mIvScreenshotImg' and method 'onMIvScreenshotImgClicked'");
    target.mIvScreenshotImg = Utils.castView(view, R.id.iv_screenshot_img, "field 'mIvScreenshotImg'", ImageView.class);
    ivScreenshotImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvScreenshotImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onDelImgClicked'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelImgClicked();
      }
    });
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'mNumberProgressBar'", NumberProgressBar.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ads, "field 'mRlAds' and method 'onADVideoClicked'");
    target.mRlAds = Utils.castView(view, R.id.rl_ads, "field 'mRlAds'", ImageView.class);
    rlAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onADVideoClicked();
      }
    });
    // The back icon has no field, only a click handler, so its view is kept only to remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishSuccessActivity target = this.target;
    // target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGiftImg = null;
    target.mTvGiftName = null;
    target.mTvGiftDes = null;
    target.mTvShare = null;
    target.mUploadTip = null;
    target.mIvScreenshotImg = null;
    target.mIvDel = null;
    target.mNumberProgressBar = null;
    target.mIvStar = null;
    target.mRlAds = null;

    // Removing the listeners means the views no longer refer to the activity through the handlers.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivScreenshotImgView.setOnClickListener(null);
    ivScreenshotImgView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    rlAdsView.setOnClickListener(null);
    rlAdsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
