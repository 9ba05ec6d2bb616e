/*
 * Connects a PersonHomeActivity's layout to its fields and click handlers, and undoes that in
 * unbind. The constructor finds each view by id under a root view, casts it to the field's type
 * and stores it on the activity. For clickable views it also sets a listener that calls the
 * matching activity method, and keeps the View in a private field so unbind can remove the
 * listener later. Construct once per activity instance and call unbind at most once, since a
 * second call throws IllegalStateException.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means the bindings have
   * already been released.
   */
  private PersonHomeActivity target;

  /**
   * This and the View fields below keep each clicked view only so unbind can detach its listener;
   * they are not read anywhere else.
   */
  private View mHeadView;

  private View mWonPraiseView;

  private View mFollowLayoutView;

  private View mFansView;

  private View mSendFormationView;

  private View mSendDynamicView;

  private View mLikeAndCommentView;

  private View mReportUserView;

  private View mFollowIconView;

  private View mEditInfoView;

  private View mPrivateMessageView;

  private View mSendArticleView;

  /**
   * Unlike the other views, the back view has no field on the activity; it is held here only so
   * its listener can be removed.
   */
  private View mBackView;

  /**
   * Searches the whole window from the decor view, so the activity's content view must already be
   * set, or the required lookups below fail.
   */
  @UiThread
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error that findRequiredView throws when the id is
    // absent from the source hierarchy.
    view = Utils.findRequiredView(source, R.id.cv_head, "field 'mCvHead' and method 'onHeadPortraitClicked'");
    // castView throws if the found view is not a CircleImageView, so the layout and the field type
    // must agree.
    target.mCvHead = Utils.castView(view, R.id.cv_head, "field 'mCvHead'", CircleImageView.class);
    mHeadView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick, so one
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the target parameter captured at construction rather than this.target, so the
        // handler still runs after unbind clears the field, until the listener itself is removed.
        target.onHeadPortraitClicked();
      }
    });
    // Views that need no click handler are looked up and cast in one call and get no stored View.
    target.mTvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'mTvUserNick'", TextView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_won_praise, "field 'mLlWonPraise' and method 'onWonPraiseClicked'");
    target.mLlWonPraise = Utils.castView(view, R.id.ll_won_praise, "field 'mLlWonPraise'", LinearLayout.class);
    mWonPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWonPraiseClicked();
      }
    });
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'mLlFollow' and method 'onMyFollowedClicked'");
    target.mLlFollow = Utils.castView(view, R.id.ll_follow, "field 'mLlFollow'", LinearLayout.class);
    mFollowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFollowedClicked();
      }
    });
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'mLlFans' and method 'onFansClicked'");
    target.mLlFans = Utils.castView(view, R.id.ll_fans, "field 'mLlFans'", LinearLayout.class);
    mFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_send_formation, "field 'mTvPersonSendFormation' and method 'onPersonSendFormationClicked'");
    target.mTvPersonSendFormation = Utils.castView(view, R.id.tv_person_send_formation, "field 'mTvPersonSendFormation'", TextView.class);
    mSendFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonSendFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_send_dynamic, "field 'mTvPersonSendDynamic' and method 'onPersonSendDynamicClicked'");
    target.mTvPersonSendDynamic = Utils.castView(view, R.id.tv_person_send_dynamic, "field 'mTvPersonSendDynamic'", TextView.class);
    mSendDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonSendDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_like_and_comment_formation, "field 'mTvPersonLikeAndCommentFormation' and method 'onPersonLikeAndCommentFormationClicked'");
    target.mTvPersonLikeAndCommentFormation = Utils.castView(view, R.id.tv_person_like_and_comment_formation, "field 'mTvPersonLikeAndCommentFormation'", TextView.class);
    mLikeAndCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonLikeAndCommentFormationClicked();
      }
    });
    // Despite the field name, the layout view under this id is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_report_user, "field 'mTvReportUser' and method 'onReportUserClicked'");
    target.mTvReportUser = Utils.castView(view, R.id.iv_report_user, "field 'mTvReportUser'", ImageView.class);
    mReportUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onFollowClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    mFollowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "field 'mIvEditInfo' and method 'onEditProfileClicked'");
    target.mIvEditInfo = Utils.castView(view, R.id.iv_edit_info, "field 'mIvEditInfo'", ImageView.class);
    mEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_message, "field 'mLlPrivateMessage' and method 'onPrivateMessageClicked'");
    target.mLlPrivateMessage = Utils.castView(view, R.id.ll_private_message, "field 'mLlPrivateMessage'", LinearLayout.class);
    mPrivateMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateMessageClicked();
      }
    });
    target.mIvTitleLabel = Utils.findRequiredViewAsType(source, R.id.iv_titleLabel, "field 'mIvTitleLabel'", ImageView.class);
    // The send-article view routes to the activity's onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tv_person_send_article, "field 'mTvPersonSendArticle' and method 'onViewClicked'");
    target.mTvPersonSendArticle = Utils.castView(view, R.id.tv_person_send_article, "field 'mTvPersonSendArticle'", TextView.class);
    mSendArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomeActivity target = this.target;
    // Guards against a double unbind; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so any later call fails fast at the check above.
    this.target = null;

    // Clears every view field on the activity so it no longer refers to views from its layout.
    target.mCvHead = null;
    target.mTvUserNick = null;
    target.mTvPraiseCount = null;
    target.mLlWonPraise = null;
    target.mTvFollowCount = null;
    target.mLlFollow = null;
    target.mTvFansCount = null;
    target.mLlFans = null;
    target.mTvPersonSendFormation = null;
    target.mTvPersonSendDynamic = null;
    target.mTvPersonLikeAndCommentFormation = null;
    target.mTvReportUser = null;
    target.mIvFollow = null;
    target.mIvEditInfo = null;
    target.mLlPrivateMessage = null;
    target.mIvTitleLabel = null;
    target.mTvPersonSendArticle = null;

    // Removing each listener drops the view's hold on the listener object, which holds the
    // activity; each field is then nulled as well.
    mHeadView.setOnClickListener(null);
    mHeadView = null;
    mWonPraiseView.setOnClickListener(null);
    mWonPraiseView = null;
    mFollowLayoutView.setOnClickListener(null);
    mFollowLayoutView = null;
    mFansView.setOnClickListener(null);
    mFansView = null;
    mSendFormationView.setOnClickListener(null);
    mSendFormationView = null;
    mSendDynamicView.setOnClickListener(null);
    mSendDynamicView = null;
    mLikeAndCommentView.setOnClickListener(null);
    mLikeAndCommentView = null;
    mReportUserView.setOnClickListener(null);
    mReportUserView = null;
    mFollowIconView.setOnClickListener(null);
    mFollowIconView = null;
    mEditInfoView.setOnClickListener(null);
    mEditInfoView = null;
    mPrivateMessageView.setOnClickListener(null);
    mPrivateMessageView = null;
    mSendArticleView.setOnClickListener(null);
    mSendArticleView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
