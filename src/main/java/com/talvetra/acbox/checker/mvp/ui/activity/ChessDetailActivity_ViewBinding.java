/*
 * Binds ChessDetailActivity's list, refresh layout, bottom like and comment bar and comment input
 * row by resource id, and routes seven click handlers to the activity's methods. Two views, the
 * bottom comment text and the send button, are both activity fields and click targets. The other
 * five clickable views are held only in this binding's own fields. unbind reverses everything and
 * may run only once.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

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

import com.talvetra.acbox.checker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChessDetailActivity_ViewBinding implements Unbinder {
  private ChessDetailActivity target;

  /**
   * Each view field here keeps a clickable view so that unbind can clear its listener.
   */
  private View view2131493543;

  private View view2131493666;

  private View view2131493168;

  private View view2131493167;

  private View view2131493552;

  private View view2131493171;

  private View view2131492897;

  @UiThread
  public ChessDetailActivity_ViewBinding(ChessDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessDetailActivity_ViewBinding(final ChessDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvChessDetail = Utils.findRequiredViewAsType(source, R.id.rv_chess_detail, "field 'mRvChessDetail'", RecyclerView.class);
    target.mChessDetailSmart = Utils.findRequiredViewAsType(source, R.id.chess_detail_smart, "field 'mChessDetailSmart'", SmartRefreshLayout.class);
    // The view is looked up once, then cast for the field and also given the click listener; the
    // description names both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText' and method 'onMTvBottomCommentTextClicked'");
    target.mTvBottomCommentText = Utils.castView(view, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText'", TextView.class);
    view2131493543 = view;
    // Debounced like every listener here: repeat clicks before the main thread re-enables it are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvBottomCommentTextClicked();
      }
    });
    target.mIvItemLike = Utils.findRequiredViewAsType(source, R.id.iv_item_like, "field 'mIvItemLike'", ImageView.class);
    target.mBottomLike = Utils.findRequiredViewAsType(source, R.id.bottom_like, "field 'mBottomLike'", TextView.class);
    target.mIvItemComment = Utils.findRequiredViewAsType(source, R.id.iv_item_comment, "field 'mIvItemComment'", ImageView.class);
    target.mBottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'mBottomComment'", TextView.class);
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // Same pattern as the comment text: one lookup serves both the mTvSend field and
    // onMTvSendClicked.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onMTvSendClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131493666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSendClicked();
      }
    });
    target.mLlSendWeight = Utils.findRequiredViewAsType(source, R.id.ll_send_weight, "field 'mLlSendWeight'", LinearLayout.class);
    // From here on, clickable views get no activity field; only the binding keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_bottom_commecnt, "method 'onMLlBottomCommentClicked'");
    view2131493168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBottomCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chess_detail, "method 'onChessDetailClicked'");
    view2131493552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChessDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_like, "method 'onMBottomLikeClicked'");
    view2131493171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBottomLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onMAddImgClicked'");
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddImgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessDetailActivity target = this.target;
    // Throws on a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field so the activity no longer holds the view tree after unbinding.
    target.mRvChessDetail = null;
    target.mChessDetailSmart = null;
    target.mTvBottomCommentText = null;
    target.mIvItemLike = null;
    target.mBottomLike = null;
    target.mIvItemComment = null;
    target.mBottomComment = null;
    target.mLlInput = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mLlSendWeight = null;

    // Each listener is removed before its stored view is dropped, since the listeners reach the
    // activity through the captured target.
    view2131493543.setOnClickListener(null);
    view2131493543 = null;
    view2131493666.setOnClickListener(null);
    view2131493666 = null;
    view2131493168.setOnClickListener(null);
    view2131493168 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493552.setOnClickListener(null);
    view2131493552 = null;
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
  }
}
