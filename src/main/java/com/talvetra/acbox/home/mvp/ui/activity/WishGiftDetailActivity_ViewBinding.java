/*
 * Connects a WishGiftDetailActivity to the views of its layout: the constructor finds each
 * required view under a root view, stores it in a field of the activity, and attaches click
 * listeners that forward to the activity's handler methods. The eight views that get listeners are
 * also kept in this object's own fields. unbind() reverses both steps and may run only once per
 * instance; a second call throws.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishGiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays non-null from construction until unbind(), which uses null here
   * to detect that bindings were already cleared.
   */
  private WishGiftDetailActivity target;

  /**
   * Each of these eight fields keeps a view that received a click listener, so unbind() can detach
   * that listener even for views the activity holds no field for.
   */
  private View mTvConsumeView;

  private View mTvBottomCommentTextView;

  private View mIvBackView;

  private View mTvWatchVideoView;

  private View mAddImgView;

  private View mTvSendView;

  private View mSortTitleView;

  private View mTvRuleView;

  @UiThread
  public WishGiftDetailActivity_ViewBinding(WishGiftDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishGiftDetailActivity_ViewBinding(final WishGiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class makes this throw at once. The quoted field name
    // ends up in the exception message, which shows which binding failed.
    target.mIvGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'mIvGiftImg'", RoundedImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftDes = Utils.findRequiredViewAsType(source, R.id.tv_gift_des, "field 'mTvGiftDes'", TextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mLlTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'mLlTask'", LinearLayout.class);
    target.mLlReady = Utils.findRequiredViewAsType(source, R.id.ll_ready, "field 'mLlReady'", LinearLayout.class);
    target.mTvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'mTvCalorie'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
    target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'mTvTime4'", TextView.class);
    target.mTvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'mTvTime5'", TextView.class);
    // One view serves both a field and a click handler. It is looked up once, cast to TextView for
    // the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_consume, "field 'mTvConsume' and method 'onMTvConsumeClicked'");
    target.mTvConsume = Utils.castView(view, R.id.tv_consume, "field 'mTvConsume'", TextView.class);
    mTvConsumeView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvConsumeClicked();
      }
    });
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'mNumberProgressBar'", NumberProgressBar.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
    target.mTvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'mTvTicket'", TextView.class);
    target.mRvWillUser = Utils.findRequiredViewAsType(source, R.id.rv_will_user, "field 'mRvWillUser'", RecyclerView.class);
    target.mIvLotteryBg = Utils.findRequiredViewAsType(source, R.id.iv_lottery_bg, "field 'mIvLotteryBg'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.winnerLayout = Utils.findRequiredViewAsType(source, R.id.ll_winner, "field 'winnerLayout'", LinearLayout.class);
    // Same pattern as tv_consume: the comment text view is stored on the activity and also
    // forwards its clicks to onCommentClicked.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText' and method 'onCommentClicked'");
    target.mTvBottomCommentText = Utils.castView(view, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText'", TextView.class);
    mTvBottomCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    target.mLlBottomLike = Utils.findRequiredViewAsType(source, R.id.ll_bottom_like, "field 'mLlBottomLike'", LinearLayout.class);
    target.mBottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'mBottomComment'", TextView.class);
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.llSendWeight = Utils.findRequiredViewAsType(source, R.id.ll_send_weight, "field 'llSendWeight'", LinearLayout.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mLlLuckProgress = Utils.findRequiredViewAsType(source, R.id.ll_luck_progress, "field 'mLlLuckProgress'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvAwardTitle = Utils.findRequiredViewAsType(source, R.id.tv_award_title, "field 'tvAwardTitle'", TextView.class);
    // This view only gets a click handler. It is not stored on the activity, so only mIvBackView
    // keeps hold of it for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    // The watch-video, add-image, send and sort-title views below follow the same pattern: only a
    // listener is bound, and the view is kept here for later removal.
    view = Utils.findRequiredView(source, R.id.tv_watch_video, "method 'onMTvWatchVideoClicked'");
    mTvWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvWatchVideoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onMAddImgClicked'");
    mAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onMTvSendClicked'");
    mTvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_title, "method 'onSortSelectClick'");
    mSortTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortSelectClick();
      }
    });
    // The rule text view forwards its clicks to the activity's onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    mTvRuleView = view;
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
    WishGiftDetailActivity target = this.target;
    // A second unbind() lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so the check above catches a repeated
    // call even if a later step throws.
    this.target = null;

    // Nulls every view field the constructor filled on the activity, so the activity stops holding
    // views after unbinding.
    target.mIvGiftImg = null;
    target.mTvGiftName = null;
    target.mTvGiftDes = null;
    target.rvTask = null;
    target.mRvComments = null;
    target.mSmart = null;
    target.mLlTask = null;
    target.mLlReady = null;
    target.mTvCalorie = null;
    target.mTvTime = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvTime3 = null;
    target.mTvTime4 = null;
    target.mTvTime5 = null;
    target.mTvConsume = null;
    target.mNumberProgressBar = null;
    target.mIvStar = null;
    target.mTvTicket = null;
    target.mRvWillUser = null;
    target.mIvLotteryBg = null;
    target.mTvTip = null;
    target.mTvMsg = null;
    target.winnerLayout = null;
    target.mTvBottomCommentText = null;
    target.mLlBottomLike = null;
    target.mBottomComment = null;
    target.mLlInput = null;
    target.mEtComment = null;
    target.llSendWeight = null;
    target.mTvLabel = null;
    target.mLlLuckProgress = null;
    target.llEmpty = null;
    target.tvAwardTitle = null;

    // Removing each listener matters because the anonymous listeners capture the activity. Leaving
    // them attached would keep the activity reachable from any view that outlives it.
    mTvConsumeView.setOnClickListener(null);
    mTvConsumeView = null;
    mTvBottomCommentTextView.setOnClickListener(null);
    mTvBottomCommentTextView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvWatchVideoView.setOnClickListener(null);
    mTvWatchVideoView = null;
    mAddImgView.setOnClickListener(null);
    mAddImgView = null;
    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
    mSortTitleView.setOnClickListener(null);
    mSortTitleView = null;
    mTvRuleView.setOnClickListener(null);
    // After this line every reference this object took in the constructor has been released, which
    // is why a second unbind() cannot run and is rejected above.
    mTvRuleView = null;
  }
}
