/*
 * Binds the views of a release-information screen into a ReleaseInformationActivity and routes
 * clicks to its handlers. The constructor resolves each required id under a root view, writes
 * typed views into the activity's fields and attaches debounced click listeners. These cover the
 * previous, mid and later sections and their lists, the only-myself row, back, and the top and
 * bottom confirm buttons. Views carrying listeners are also held here so unbind can detach them.
 * unbind may run only once and clears the activity fields, the listeners and these references.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

public class ReleaseInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a second call.
   */
  private ReleaseInformationActivity target;

  /**
   * Kept only for unbind. For rl_previous and both confirm buttons these are the sole references,
   * since the activity has no fields for them.
   */
  private View mLlBackView;

  private View mRlMidView;

  private View mRlLaterView;

  private View mRlvPreviousView;

  private View mRlvMidView;

  private View mRlvLaterView;

  private View mLlOnlyMyselfView;

  private View mRlPreviousView;

  private View mTvBottomConfirmView;

  private View mTvTopConfirmView;

  @UiThread
  public ReleaseInformationActivity_ViewBinding(ReleaseInformationActivity target) {
    // With the decor view as root, the ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseInformationActivity_ViewBinding(final ReleaseInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if its id is missing, with the description string in the
    // message, and castView throws if the view has another type. The first failure stops the
    // constructor, so the later ids are never bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    mLlBackView = view;
    // Debounced: taps arriving before the debounce resets are dropped, so a double tap on back
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views bound without a listener are only stored in the activity's fields; their clicks are
    // not handled here.
    target.mEdtIntro = Utils.findRequiredViewAsType(source, R.id.edt_intro, "field 'mEdtIntro'", EditText.class);
    target.mIvPreviousState = Utils.findRequiredViewAsType(source, R.id.iv_previous_state, "field 'mIvPreviousState'", ImageView.class);
    target.mIvPreviousAdd = Utils.findRequiredViewAsType(source, R.id.iv_previous_add, "field 'mIvPreviousAdd'", ImageView.class);
    target.mIvMidState = Utils.findRequiredViewAsType(source, R.id.iv_mid_state, "field 'mIvMidState'", ImageView.class);
    target.mIvMidAdd = Utils.findRequiredViewAsType(source, R.id.iv_mid_add, "field 'mIvMidAdd'", ImageView.class);
    // Views that are both a field and a click target are bound in two steps: they are found once,
    // cast for the field, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_mid, "field 'mRlMid' and method 'onMidReleaseClicked'");
    target.mRlMid = Utils.castView(view, R.id.rl_mid, "field 'mRlMid'", RelativeLayout.class);
    mRlMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMidReleaseClicked(p0);
      }
    });
    target.mIvLaterState = Utils.findRequiredViewAsType(source, R.id.iv_later_state, "field 'mIvLaterState'", ImageView.class);
    target.mIvOnlyMyself = Utils.findRequiredViewAsType(source, R.id.iv_onlymyself, "field 'mIvOnlyMyself'", ImageView.class);
    target.mIvLaterAdd = Utils.findRequiredViewAsType(source, R.id.iv_later_add, "field 'mIvLaterAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_later, "field 'mRlLater' and method 'onLaterReleaseClicked'");
    target.mRlLater = Utils.castView(view, R.id.rl_later, "field 'mRlLater'", RelativeLayout.class);
    mRlLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterReleaseClicked(p0);
      }
    });
    // The click listener is set on the RecyclerView itself, and the clicked view p0 is passed
    // through to the handler.
    view = Utils.findRequiredView(source, R.id.rlv_previous, "field 'mRlvPrevious' and method 'onPreviousReleaseRlvClicked'");
    target.mRlvPrevious = Utils.castView(view, R.id.rlv_previous, "field 'mRlvPrevious'", RecyclerView.class);
    mRlvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousReleaseRlvClicked(p0);
      }
    });
    target.mLlPrevious = Utils.findRequiredViewAsType(source, R.id.ll_previous, "field 'mLlPrevious'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlv_mid, "field 'mRlvMid' and method 'onMidReleaseRlvClicked'");
    target.mRlvMid = Utils.castView(view, R.id.rlv_mid, "field 'mRlvMid'", RecyclerView.class);
    mRlvMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMidReleaseRlvClicked(p0);
      }
    });
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlv_later, "field 'mRlvLater' and method 'onLaterReleaseRlvClicked'");
    target.mRlvLater = Utils.castView(view, R.id.rlv_later, "field 'mRlvLater'", RecyclerView.class);
    mRlvLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterReleaseRlvClicked(p0);
      }
    });
    target.mLlLater = Utils.findRequiredViewAsType(source, R.id.ll_later, "field 'mLlLater'", LinearLayout.class);
    // The activity field is spelled mllOnlyMyself, while this object's reference is
    // mLlOnlyMyselfView; unbind clears both.
    view = Utils.findRequiredView(source, R.id.ll_only_myself, "field 'mllOnlyMyself' and method 'onOnlyMyselfClicked'");
    target.mllOnlyMyself = Utils.castView(view, R.id.ll_only_myself, "field 'mllOnlyMyself'", LinearLayout.class);
    mLlOnlyMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlyMyselfClicked(p0);
      }
    });
    // rl_previous is bound to a method only, unlike rl_mid and rl_later, which are also fields.
    view = Utils.findRequiredView(source, R.id.rl_previous, "method 'onPreviousReleaseClicked'");
    mRlPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousReleaseClicked(p0);
      }
    });
    // The confirm buttons pass their own view to separate bottom and top handlers.
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "method 'onBottomReleaseClicked'");
    mTvBottomConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomReleaseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_confirm, "method 'onTopReleaseClicked'");
    mTvTopConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopReleaseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseInformationActivity target = this.target;
    // Because target is cleared before anything else, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity outlive its views without holding them.
    target.mLlBack = null;
    target.mEdtIntro = null;
    target.mIvPreviousState = null;
    target.mIvPreviousAdd = null;
    target.mIvMidState = null;
    target.mIvMidAdd = null;
    target.mRlMid = null;
    target.mIvLaterState = null;
    target.mIvOnlyMyself = null;
    target.mIvLaterAdd = null;
    target.mRlLater = null;
    target.mRlvPrevious = null;
    target.mLlPrevious = null;
    target.mRlvMid = null;
    target.mLlMid = null;
    target.mRlvLater = null;
    target.mLlLater = null;
    target.mllOnlyMyself = null;

    // Each listener is detached before its reference is dropped, since the listeners capture the
    // activity as target.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mRlMidView.setOnClickListener(null);
    mRlMidView = null;
    mRlLaterView.setOnClickListener(null);
    mRlLaterView = null;
    mRlvPreviousView.setOnClickListener(null);
    mRlvPreviousView = null;
    mRlvMidView.setOnClickListener(null);
    mRlvMidView = null;
    mRlvLaterView.setOnClickListener(null);
    mRlvLaterView = null;
    mLlOnlyMyselfView.setOnClickListener(null);
    mLlOnlyMyselfView = null;
    mRlPreviousView.setOnClickListener(null);
    mRlPreviousView = null;
    mTvBottomConfirmView.setOnClickListener(null);
    mTvBottomConfirmView = null;
    mTvTopConfirmView.setOnClickListener(null);
    mTvTopConfirmView = null;
  }
}
