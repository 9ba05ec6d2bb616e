/*
 * Connects FormationDetailActivity's views and click handlers to its layout. The constructor looks
 * up each view by id inside a source view and stores it in a field of the activity. Each clickable
 * view gets a debouncing listener that forwards the click to the matching activity method, and is
 * also kept in a field here so that unbind can detach its listener later. Every lookup is
 * required, so the activity's content must already be in place when the constructor runs. unbind
 * may run only once: it clears the activity's fields and the listeners.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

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

import com.talvetra.acbox.formation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FormationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private FormationDetailActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener;
   * nothing else in this class reads them.
   */
  private View view2131493519;

  private View view2131493152;

  private View view2131493156;

  private View view2131492897;

  private View view2131493621;

  private View view2131493153;

  @UiThread
  public FormationDetailActivity_ViewBinding(FormationDetailActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormationDetailActivity_ViewBinding(final FormationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with this id or the view has another
    // type; the quoted text names the field in that error message.
    target.mTvFormationTitle = Utils.findRequiredViewAsType(source, R.id.tv_formation_title, "field 'mTvFormationTitle'", TextView.class);
    target.mRvFormationDetail = Utils.findRequiredViewAsType(source, R.id.rv_formation_detail, "field 'mRvFormationDetail'", RecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // This view is both a field and a click target. It is found once without a type, cast to fill
    // the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText' and method 'onMTvBottomCommentTextClicked'");
    target.mTvBottomCommentText = Utils.castView(view, R.id.tv_bottom_comment_text, "field 'mTvBottomCommentText'", TextView.class);
    view2131493519 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a double tap calls
    // the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvBottomCommentTextClicked();
      }
    });
    target.mBottomLike = Utils.findRequiredViewAsType(source, R.id.bottom_like, "field 'mBottomLike'", TextView.class);
    target.mBottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'mBottomComment'", TextView.class);
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mLlSendWeight = Utils.findRequiredViewAsType(source, R.id.ll_send_weight, "field 'mLlSendWeight'", LinearLayout.class);
    target.mIvItemLike = Utils.findRequiredViewAsType(source, R.id.iv_item_like, "field 'mIvItemLike'", ImageView.class);
    target.mFormationDetailSmart = Utils.findRequiredViewAsType(source, R.id.formation_detail_smart, "field 'mFormationDetailSmart'", SmartRefreshLayout.class);
    target.mLlQs = Utils.findRequiredViewAsType(source, R.id.ll_qs, "field 'mLlQs'", LinearLayout.class);
    // Views bound only for clicks are not stored in the activity; the local variable is reused for
    // each of them in turn.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_like, "method 'onMBottomLikeClicked'");
    view2131493156 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onMTvSendClicked'");
    view2131493621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_commecnt, "method 'onBottomCommentClicked'");
    view2131493153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomCommentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationDetailActivity target = this.target;
    // Because target is cleared before anything else, any later unbind call throws here and does
    // not touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy, so activity code
    // that reads them after unbind gets null.
    target.mTvFormationTitle = null;
    target.mRvFormationDetail = null;
    target.mEtComment = null;
    target.mTvBottomCommentText = null;
    target.mBottomLike = null;
    target.mBottomComment = null;
    target.mLlInput = null;
    target.mLlSendWeight = null;
    target.mIvItemLike = null;
    target.mFormationDetailSmart = null;
    target.mLlQs = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the activity.
    view2131493519.setOnClickListener(null);
    view2131493519 = null;
    view2131493152.setOnClickListener(null);
    view2131493152 = null;
    view2131493156.setOnClickListener(null);
    view2131493156 = null;
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131493621.setOnClickListener(null);
    view2131493621 = null;
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
  }
}
