/*
 * Binds the prize-task screen's views into the activity's fields and forwards clicks on the wish
 * image, on fifteen task rows and on the back button to one handler method each. The constructor
 * runs every lookup up front, so a layout that lacks any of these ids fails when binding happens
 * rather than later on a click. Each view that gets a listener is also kept in a private field
 * here, because unbind needs those references to detach the listeners. Binding and unbinding are
 * meant to happen once each, in that order, on the UI thread.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.widget.TaskView;
import com.talvetra.acbox.person.R;

import me.trojx.dancingnumber.DancingNumberView;

public class PrizeTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. That null is how unbind detects
   * a second call and throws.
   */
  private PrizeTaskActivity target;

  /**
   * This field and the sixteen like it below hold each view that received a click listener, so
   * unbind can later remove that listener from the same view.
   */
  private View mWishView;

  private View mInvitationView;

  private View mWonPraiseView;

  private View mWatchVideoView;

  private View mOpenEggView;

  private View mSigninView;

  private View mReleaseFormationView;

  private View mReleaseDynamicView;

  private View mShareFormationView;

  private View mShareInformationView;

  private View mReviewFormationView;

  private View mReviewDynamicView;

  private View mReviewInformationView;

  private View mLikeFormationView;

  private View mLikeDynamicView;

  private View mLikeInformationView;

  /**
   * The back button has no matching field on the activity, so this is the only reference to it
   * that the binding keeps.
   */
  private View mBackView;

  /**
   * Uses the window's decor view as the root for every lookup. For that reason it must run after
   * the activity has set its content view; otherwise each required lookup throws.
   */
  @UiThread
  public PrizeTaskActivity_ViewBinding(PrizeTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter can be any view whose subtree contains every id used below. Each failure
   * message carries the description string, which names the field and the handler, so a missing
   * view can be traced.
   */
  @UiThread
  public PrizeTaskActivity_ViewBinding(final PrizeTaskActivity target, View source) {
    this.target = target;

    // A single local is reused for each lookup whose view needs both a field assignment and a
    // listener.
    View view;
    // The lookup and the cast are separate steps because the same uncast view is needed for the
    // listener. castView throws if the view found under iv_wish is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_wish, "field 'mIvWish' and method 'onWishClicked'");
    target.mIvWish = Utils.castView(view, R.id.iv_wish, "field 'mIvWish'", ImageView.class);
    mWishView = view;
    // The listener captures target directly, so it keeps the activity reachable from the view
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishClicked();
      }
    });
    // This view gets no click handler, so it is found and cast in one call and no reference to it
    // is kept here.
    target.mDnv = Utils.findRequiredViewAsType(source, R.id.dnv, "field 'mDnv'", DancingNumberView.class);
    // The same three steps repeat for every TaskView below: find the view, cast it into the
    // activity field, keep it for unbind, and wire its click to the matching handler.
    view = Utils.findRequiredView(source, R.id.task_invitation, "field 'mTaskInvitation' and method 'onInvitationClicked'");
    target.mTaskInvitation = Utils.castView(view, R.id.task_invitation, "field 'mTaskInvitation'", TaskView.class);
    mInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_won_praise, "field 'mTaskWonPraise' and method 'onWonPraiseClicked'");
    target.mTaskWonPraise = Utils.castView(view, R.id.task_won_praise, "field 'mTaskWonPraise'", TaskView.class);
    mWonPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWonPraiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_watch_video, "field 'mTaskWatchVideo' and method 'onWatchVideoClicked'");
    target.mTaskWatchVideo = Utils.castView(view, R.id.task_watch_video, "field 'mTaskWatchVideo'", TaskView.class);
    mWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_open_egg, "field 'mTaskOpenEgg' and method 'onOpenEggClicked'");
    target.mTaskOpenEgg = Utils.castView(view, R.id.task_open_egg, "field 'mTaskOpenEgg'", TaskView.class);
    mOpenEggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenEggClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_signin, "field 'mTaskSignin' and method 'onSigninClicked'");
    target.mTaskSignin = Utils.castView(view, R.id.task_signin, "field 'mTaskSignin'", TaskView.class);
    mSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_release_formation, "field 'mTaskReleaseFormation' and method 'onReleaseFormationClicked'");
    target.mTaskReleaseFormation = Utils.castView(view, R.id.task_release_formation, "field 'mTaskReleaseFormation'", TaskView.class);
    mReleaseFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_release_dynamic, "field 'mTaskReleaseDynamic' and method 'onReleaseDynamicClicked'");
    target.mTaskReleaseDynamic = Utils.castView(view, R.id.task_release_dynamic, "field 'mTaskReleaseDynamic'", TaskView.class);
    mReleaseDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_share_formation, "field 'mTaskShareFormation' and method 'onShareFormationClicked'");
    target.mTaskShareFormation = Utils.castView(view, R.id.task_share_formation, "field 'mTaskShareFormation'", TaskView.class);
    mShareFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_share_information, "field 'mTaskShareInformation' and method 'onShareInformationClicked'");
    target.mTaskShareInformation = Utils.castView(view, R.id.task_share_information, "field 'mTaskShareInformation'", TaskView.class);
    mShareInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareInformationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_review_formation, "field 'mTaskReviewFormation' and method 'onReviewFormationClicked'");
    target.mTaskReviewFormation = Utils.castView(view, R.id.task_review_formation, "field 'mTaskReviewFormation'", TaskView.class);
    mReviewFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_review_dynamic, "field 'mTaskReviewDynamic' and method 'onReviewDynamicClicked'");
    target.mTaskReviewDynamic = Utils.castView(view, R.id.task_review_dynamic, "field 'mTaskReviewDynamic'", TaskView.class);
    mReviewDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_review_information, "field 'mTaskReviewInformation' and method 'onReviewInformationClicked'");
    target.mTaskReviewInformation = Utils.castView(view, R.id.task_review_information, "field 'mTaskReviewInformation'", TaskView.class);
    mReviewInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewInformationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_like_formation, "field 'mTaskLikeFormation' and method 'onLikeFormationClicked'");
    target.mTaskLikeFormation = Utils.castView(view, R.id.task_like_formation, "field 'mTaskLikeFormation'", TaskView.class);
    mLikeFormationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeFormationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_like_dynamic, "field 'mTaskLikeDynamic' and method 'onLikeDynamicClicked'");
    target.mTaskLikeDynamic = Utils.castView(view, R.id.task_like_dynamic, "field 'mTaskLikeDynamic'", TaskView.class);
    mLikeDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_like_information, "field 'mTaskLikeInformation' and method 'onLikeInformationClicked'");
    target.mTaskLikeInformation = Utils.castView(view, R.id.task_like_information, "field 'mTaskLikeInformation'", TaskView.class);
    mLikeInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeInformationClicked();
      }
    });
    // This view is a lookup only; it takes no listener, so the binding keeps no reference to it.
    target.mllTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'mllTask'", LinearLayout.class);
    // The description names only a method because this view is bound to nothing but its click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Fails fast on a repeated call. Otherwise it clears all eighteen view fields on the activity,
   * then detaches the seventeen listeners and drops this binding's own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled before any other work. A second unbind
    // therefore throws, even if this one fails partway.
    PrizeTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWish = null;
    target.mDnv = null;
    target.mTaskInvitation = null;
    target.mTaskWonPraise = null;
    target.mTaskWatchVideo = null;
    target.mTaskOpenEgg = null;
    target.mTaskSignin = null;
    target.mTaskReleaseFormation = null;
    target.mTaskReleaseDynamic = null;
    target.mTaskShareFormation = null;
    target.mTaskShareInformation = null;
    target.mTaskReviewFormation = null;
    target.mTaskReviewDynamic = null;
    target.mTaskReviewInformation = null;
    target.mTaskLikeFormation = null;
    target.mTaskLikeDynamic = null;
    target.mTaskLikeInformation = null;
    target.mllTask = null;

    // Removing the listener breaks the link from a view back to the activity, which matters if the
    // view outlives this screen. After that, the stored reference is dropped.
    mWishView.setOnClickListener(null);
    mWishView = null;
    mInvitationView.setOnClickListener(null);
    mInvitationView = null;
    mWonPraiseView.setOnClickListener(null);
    mWonPraiseView = null;
    mWatchVideoView.setOnClickListener(null);
    mWatchVideoView = null;
    mOpenEggView.setOnClickListener(null);
    mOpenEggView = null;
    mSigninView.setOnClickListener(null);
    mSigninView = null;
    mReleaseFormationView.setOnClickListener(null);
    mReleaseFormationView = null;
    mReleaseDynamicView.setOnClickListener(null);
    mReleaseDynamicView = null;
    mShareFormationView.setOnClickListener(null);
    mShareFormationView = null;
    mShareInformationView.setOnClickListener(null);
    mShareInformationView = null;
    mReviewFormationView.setOnClickListener(null);
    mReviewFormationView = null;
    mReviewDynamicView.setOnClickListener(null);
    mReviewDynamicView = null;
    mReviewInformationView.setOnClickListener(null);
    mReviewInformationView = null;
    mLikeFormationView.setOnClickListener(null);
    mLikeFormationView = null;
    mLikeDynamicView.setOnClickListener(null);
    mLikeDynamicView = null;
    mLikeInformationView.setOnClickListener(null);
    mLikeInformationView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
