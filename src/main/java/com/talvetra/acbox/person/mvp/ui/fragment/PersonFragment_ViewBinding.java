/*
 * Binds the views of a person-screen layout to fields of a `PersonFragment` and wires its click
 * handlers. The constructor looks up each view in `source` by id, casts it where needed and stores
 * it in a target field. For each clickable view it attaches a debouncing listener that calls one
 * target method, and it keeps that view in a private field. Those fields let `unbind` detach the
 * listeners again. `unbind` must run exactly once after construction; a second call throws,
 * because the cleared `target` is the only record that unbinding already happened.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.trojx.dancingnumber.DancingNumberView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in `unbind`; null here means the bindings are
   * already cleared.
   */
  private PersonFragment target;

  /**
   * These views are kept only so `unbind` can remove their listeners; the fragment itself never
   * reads them.
   */
  private View settingClickView;
  private View mDynamicView;
  private View adsView;
  private View sendFormationView;
  private View commentFormationView;
  private View personInfoView;
  private View switchGameView;
  private View collectView;
  private View msgCenterView;
  private View praiseView;
  private View followView;
  private View fansView;
  private View calorieView;
  private View titleItemView;
  private View taskView;
  private View inviteView;
  private View openEggView;

  /**
   * Each required lookup throws when the id is missing from `source`, and the quoted description
   * goes into that error message; so any layout change that drops one of these ids makes
   * construction fail rather than leaving a field null.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a lookup and a listener.
    View view;
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mCvPersonIco = Utils.findRequiredViewAsType(source, R.id.cv_person_ico, "field 'mCvPersonIco'", CircleImageView.class);
    target.mRlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'mRlPerson'", RelativeLayout.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.dnv = Utils.findRequiredViewAsType(source, R.id.dnv, "field 'dnv'", DancingNumberView.class);
    target.mTitleIco = Utils.findRequiredViewAsType(source, R.id.title_ico, "field 'mTitleIco'", ImageView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMsgCenter = Utils.findRequiredViewAsType(source, R.id.tv_msg_center, "field 'mTvMsgCenter'", TextView.class);
    // The settings view is found once and used twice: it is cast into a field and also receives a
    // click handler, so its description names both bindings.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'ivSetting' and method 'onSettingClicked'");
    // The cast throws if the view under this id is not an `ImageView`.
    target.ivSetting = Utils.castView(view, R.id.tv_setting, "field 'ivSetting'", ImageView.class);
    settingClickView = view;
    // Every listener captures the final `target`, so the views keep the fragment reachable until
    // `unbind` detaches them. The debouncing base class drops a repeated click that arrives before
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
    // Kept as a plain `View`, so no cast is done and any view type under this id is accepted.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    // From here on, most bindings are method-only: the view gets a handler, but the fragment gets
    // no field for it.
    view = Utils.findRequiredView(source, R.id.ll_m_dynamic, "method 'onMDynamicClicked'");
    mDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ads, "method 'onIVAdsClicked'");
    adsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIVAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_send_formation, "method 'onMSendFormationClicked'");
    sendFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSendFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_comment_formation, "method 'onMCommentFormationClicked'");
    commentFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCommentFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_info, "method 'onViewClicked'");
    personInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_game, "method 'onSwitchGameClicked'");
    switchGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchGameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_collect, "method 'onCollectClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_msg_center, "method 'onMLlMMsgCenterClicked'");
    msgCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlMMsgCenterClicked();
      }
    });
    // The handler names must match the fragment's methods exactly as spelled here, or this class
    // no longer compiles.
    view = Utils.findRequiredView(source, R.id.ll_won_praise, "method 'onWomPraiseCilcked'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWomPraiseCilcked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onFollowCilcked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowCilcked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onLLFansClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLFansClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calorie, "method 'onToCalorieClicked'");
    calorieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToCalorieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_item, "method 'onTitleItemClicked'");
    titleItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_task, "method 'onLLMTaskClicked'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLMTaskClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_invite, "method 'onLLMInviteClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLMInviteClicked();
      }
    });
    // This is the last binding. Any new one needs a matching field and a matching cleanup pair in
    // `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_m_openegg, "method 'onLLMOpenEggClicked'");
    openEggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLMOpenEggClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // Guards against double unbinding, which would otherwise throw a less clear
    // `NullPointerException` on the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call fails at the guard.
    this.target = null;

    // Dropping these references lets the views be collected even though the fragment lives on.
    target.mTvNick = null;
    target.mCvPersonIco = null;
    target.mRlPerson = null;
    target.mLlInfo = null;
    target.mTvPraiseCount = null;
    target.mTvFollowCount = null;
    target.mTvFansCount = null;
    target.dnv = null;
    target.mTitleIco = null;
    target.mTvTitleName = null;
    target.mTvDescribe = null;
    target.mTvTitle = null;
    target.mTvMsgCenter = null;
    target.ivSetting = null;
    target.mTopView = null;

    // Removing each listener breaks the view-to-fragment link created by the captured `target`;
    // the field is then nulled so this binding holds no views either.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    mDynamicView.setOnClickListener(null);
    mDynamicView = null;
    adsView.setOnClickListener(null);
    adsView = null;
    sendFormationView.setOnClickListener(null);
    sendFormationView = null;
    commentFormationView.setOnClickListener(null);
    commentFormationView = null;
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    switchGameView.setOnClickListener(null);
    switchGameView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    msgCenterView.setOnClickListener(null);
    msgCenterView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    calorieView.setOnClickListener(null);
    calorieView = null;
    titleItemView.setOnClickListener(null);
    titleItemView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    openEggView.setOnClickListener(null);
    openEggView = null;
  }
}
