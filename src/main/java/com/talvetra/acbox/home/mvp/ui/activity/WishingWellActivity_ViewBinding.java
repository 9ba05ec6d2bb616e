/*
 * Connects WishingWellActivity to its layout. The constructor finds each required view by id,
 * assigns the five view fields, and attaches click listeners that call the activity's handlers;
 * unbind reverses this. The target and the clicked views are kept in fields so that unbind can
 * null the activity's fields and detach each listener; a null target marks the binding as already
 * cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.trojx.dancingnumber.DancingNumberView;

public class WishingWellActivity_ViewBinding implements Unbinder {
  private WishingWellActivity target;

  private View viewDnv;

  private View viewVidro;

  private View viewId;

  private View viewId2;

  private View viewId3;

  @UiThread
  public WishingWellActivity_ViewBinding(WishingWellActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishingWellActivity_ViewBinding(final WishingWellActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method for the error raised when the id is absent;
    // dnv is both a field and a click target, so the same view is cast and also kept.
    view = Utils.findRequiredView(source, R.id.dnv, "field 'dnv' and method 'onToHowToGetCaloryClicked'");
    target.dnv = Utils.castView(view, R.id.dnv, "field 'dnv'", DancingNumberView.class);
    viewDnv = view;
    // DebouncingOnClickListener drops clicks that arrive right after another click; the handler
    // runs inside doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToHowToGetCaloryClicked();
      }
    });
    target.mRvGiftCardList = Utils.findRequiredViewAsType(source, R.id.rv_gift_card_list, "field 'mRvGiftCardList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vidro, "field 'mIvVidro' and method 'ontv_vidroClicked'");
    target.mIvVidro = Utils.castView(view, R.id.tv_vidro, "field 'mIvVidro'", ImageView.class);
    viewVidro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_vidroClicked();
      }
    });
    target.mTvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'mTvTicket'", TextView.class);
    // The back, gift-list and egg views are only click targets, so they are kept for unbinding and
    // never cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    viewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_gift, "method 'onMTvMyGiftClicked'");
    viewId2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvMyGiftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_egg, "method 'onToOpenEggActivityClicked'");
    viewId3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToOpenEggActivityClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishingWellActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dnv = null;
    target.mRvGiftCardList = null;
    target.mSmart = null;
    target.mIvVidro = null;
    target.mTvTicket = null;

    // Each listener holds the activity as target, so the listeners are removed before the view
    // references are dropped.
    viewDnv.setOnClickListener(null);
    viewDnv = null;
    viewVidro.setOnClickListener(null);
    viewVidro = null;
    viewId.setOnClickListener(null);
    viewId = null;
    viewId2.setOnClickListener(null);
    viewId2 = null;
    viewId3.setOnClickListener(null);
    viewId3 = null;
  }
}
