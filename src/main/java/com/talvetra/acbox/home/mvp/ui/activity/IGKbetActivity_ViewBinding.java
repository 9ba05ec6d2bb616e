/*
 * Connects IGKbetActivity to its layout. The constructor looks up each annotated field's view by
 * id and type, and it installs click listeners that call onMIvBackClicked and onMTvRuleClicked. It
 * keeps the activity and the two clickable views so that unbind can clear the fields and detach
 * the listeners. After unbind, the binding can't be used again.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IGKbetActivity_ViewBinding implements Unbinder {
  private IGKbetActivity target;

  private View ivBackView;

  private View tvRuleView;

  @UiThread
  public IGKbetActivity_ViewBinding(IGKbetActivity target) {
    // Without an explicit root view, the lookup searches the window's whole decor view, so the
    // layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGKbetActivity_ViewBinding(final IGKbetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field or method name, if the id is absent or the view has a
    // different type, so a layout change surfaces here.
    target.mIvGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'mIvGiftImg'", RoundedImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftDes = Utils.findRequiredViewAsType(source, R.id.tv_gift_des, "field 'mTvGiftDes'", TextView.class);
    target.mRvWillUser = Utils.findRequiredViewAsType(source, R.id.rv_will_user, "field 'mRvWillUser'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mIvLotteryBg = Utils.findRequiredViewAsType(source, R.id.iv_lottery_bg, "field 'mIvLotteryBg'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // first, so a double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onMTvRuleClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRuleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IGKbetActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGiftImg = null;
    target.mTvGiftName = null;
    target.mTvGiftDes = null;
    target.mRvWillUser = null;
    target.mSmart = null;
    target.mIvLotteryBg = null;
    target.mTvTip = null;
    target.mTvMsg = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
