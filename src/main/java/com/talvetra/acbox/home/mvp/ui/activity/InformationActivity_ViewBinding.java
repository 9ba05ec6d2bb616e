/*
 * Binds the views of InformationActivity's layout to the activity's fields and routes clicks on
 * seven views to its handler methods. The constructor finds each view by id under the given source
 * view and casts it where a field needs a specific type. It attaches a debouncing click listener
 * that calls the activity and keeps each clickable view in this object's own fields. unbind()
 * clears the activity's thirteen view fields, detaches all seven listeners, and works once per
 * binding.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Clickable views are kept here so unbind() can remove their listeners. back, ll_bottom_like and
   * ll_bottom_comment have no field on the activity, so these fields are the only references to
   * them.
   */
  private View tvCommentView;

  private View tvSendView;

  private View addImgView;

  private View ivShareView;

  private View backView;

  private View llBottomLikeView;

  private View llBottomCommentView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. It is found, cast into the activity's field
    // where there is one, saved into the matching field here, then given its listener.
    View view;
    // A required lookup throws if the id is absent from the layout or the view has another type.
    // The quoted text names the field in that error.
    target.mBottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'mBottomComment'", TextView.class);
    target.mBottomLike = Utils.findRequiredViewAsType(source, R.id.bottom_like, "field 'mBottomLike'", TextView.class);
    target.mRvFormationDetail = Utils.findRequiredViewAsType(source, R.id.rv_formation_detail, "field 'mRvFormationDetail'", RecyclerView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    // Views that are both a field and a click source are found once and then cast. The description
    // names both the field and the handler, so a failed lookup points to either one.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onMTvCommentClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    tvCommentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCommentClicked();
      }
    });
    target.llSendWeight = Utils.findRequiredViewAsType(source, R.id.ll_send_weight, "field 'llSendWeight'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onSendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "field 'mAddImg' and method 'onMAddImgClicked'");
    target.mAddImg = Utils.castView(view, R.id.add_img, "field 'mAddImg'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddImgClicked();
      }
    });
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onIvSharwClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSharwClicked();
      }
    });
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // back has no field on the activity; only its click handler onViewClicked is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_like, "method 'onBottomLikeClicked'");
    llBottomLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_comment, "method 'bottomCommentClick'");
    llBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomCommentClick();
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call sees null and throws
   * IllegalStateException instead of touching listener fields that were already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomComment = null;
    target.mBottomLike = null;
    target.mRvFormationDetail = null;
    target.llInput = null;
    target.mTvComment = null;
    target.llSendWeight = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mAddImg = null;
    target.mIvBottomLike = null;
    target.mIvShare = null;
    target.mSmart = null;
    target.mProgress = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it after unbinding.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    backView.setOnClickListener(null);
    backView = null;
    llBottomLikeView.setOnClickListener(null);
    llBottomLikeView = null;
    llBottomCommentView.setOnClickListener(null);
    llBottomCommentView = null;
  }
}
