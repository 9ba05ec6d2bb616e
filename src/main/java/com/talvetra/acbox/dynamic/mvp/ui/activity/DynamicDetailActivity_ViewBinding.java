/*
 * Butter Knife binding for DynamicDetailActivity. The constructor fills nine view fields of the
 * activity from the source layout. It attaches a debouncing click listener to six views: comment
 * text, bottom comment row, back, bottom like, add image and send, each calling one activity
 * handler. The clicked views are kept in this class only so unbind can remove their listeners.
 * unbind nulls the activity's fields and those listeners, and throws if called twice.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;
  private View bottomCommentTextView;
  private View llBottomCommentView;
  private View llBackView;
  private View llBottomLikeView;
  private View addImgView;
  private View tvSendView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the named class, and
    // the message names the field.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mRvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'mRvDynamic'", RecyclerView.class);
    target.llSendWeight = Utils.findRequiredViewAsType(source, R.id.ll_send_weight, "field 'llSendWeight'", LinearLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.mDynamicDetailSmart = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_smart, "field 'mDynamicDetailSmart'", SmartRefreshLayout.class);
    target.mTvBottomLike = Utils.findRequiredViewAsType(source, R.id.bottom_like, "field 'mTvBottomLike'", TextView.class);
    target.mTvBottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'mTvBottomComment'", TextView.class);
    // tv_bottom_comment_text is both a field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment_text, "field 'bottomCommentText' and method 'onCommentClicked'");
    target.bottomCommentText = Utils.castView(view, R.id.tv_bottom_comment_text, "field 'bottomCommentText'", TextView.class);
    // The uncast View is kept so unbind can clear its listener.
    bottomCommentTextView = view;
    // The debouncing listener ignores a click that comes too soon after the previously accepted
    // one, so rapid taps do not call the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_item_like, "field 'mIvBottomLike'", ImageView.class);
    // Views bound only for clicks get no activity field; each one is held in this binding solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bottom_commecnt, "method 'onBottomCommentClicked'");
    llBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onMTvBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_like, "method 'onMBottomLikeClicked'");
    llBottomLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBottomLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onMAddImgClicked'");
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onMTvSendClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds the views after unbind.
    target.mEtComment = null;
    target.mRvDynamic = null;
    target.llSendWeight = null;
    target.llInput = null;
    target.mDynamicDetailSmart = null;
    target.mTvBottomLike = null;
    target.mTvBottomComment = null;
    target.bottomCommentText = null;
    target.mIvBottomLike = null;

    // Each anonymous listener captures target, so the listeners are removed before the view
    // references are dropped; otherwise the views would keep the activity reachable.
    bottomCommentTextView.setOnClickListener(null);
    bottomCommentTextView = null;
    llBottomCommentView.setOnClickListener(null);
    llBottomCommentView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBottomLikeView.setOnClickListener(null);
    llBottomLikeView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
