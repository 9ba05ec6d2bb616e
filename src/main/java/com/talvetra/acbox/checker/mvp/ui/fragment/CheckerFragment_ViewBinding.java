/*
 * Binds views in a CheckerFragment layout to the fragment's fields and wires their clicks to
 * fragment methods. The constructor finds each required view in the source view and casts it to
 * its field's type. Each clickable view gets a debouncing listener that forwards to one fragment
 * method, and is also kept in a field of this binding. unbind uses those fields to detach the
 * listeners. unbind may run once; after it, the fragment's bound view fields are null.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.game.DragLinearLayout;

public class CheckerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CheckerFragment target;

  /**
   * Each of these seven fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view2131493654;

  private View view2131493207;

  private View view2131493581;

  private View view2131493676;

  private View view2131493565;

  private View view2131493661;

  private View view2131493675;

  @UiThread
  public CheckerFragment_ViewBinding(final CheckerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mVdLl = Utils.findRequiredViewAsType(source, R.id.vd_ll, "field 'mVdLl'", DragLinearLayout.class);
    target.mLlFetter = Utils.findRequiredViewAsType(source, R.id.checker_ll_fetter, "field 'mLlFetter'", LinearLayout.class);
    // This view feeds both a field and a click method, so it is found once and then cast, and the
    // same reference goes to the field, the listener and the unbind slot.
    view = Utils.findRequiredView(source, R.id.tv_release_team, "field 'mTvShareFormation' and method 'onReleaseTeamClick'");
    target.mTvShareFormation = Utils.castView(view, R.id.tv_release_team, "field 'mTvShareFormation'", TextView.class);
    view2131493654 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not run onReleaseTeamClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseTeamClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_openegg, "field 'mLlOpenegg' and method 'onOpenEggClicked'");
    target.mLlOpenegg = Utils.castView(view, R.id.ll_openegg, "field 'mLlOpenegg'", LinearLayout.class);
    view2131493207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenEggClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'mTvDraft' and method 'onDraftClick'");
    target.mTvDraft = Utils.castView(view, R.id.tv_draft, "field 'mTvDraft'", TextView.class);
    view2131493581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDraftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onSwitchClick'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    view2131493676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
    // This view has no fragment field; it is bound only for its click method, so the binding's own
    // field is its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_choose_fetter, "method 'onChooseFetterClick'");
    view2131493565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseFetterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onMyTeamClick'");
    view2131493661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swipe, "method 'onSwipeClicked'");
    view2131493675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckerFragment target = this.target;
    // A repeated unbind fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from using views of a layout that is being torn down.
    target.mVdLl = null;
    target.mLlFetter = null;
    target.mTvShareFormation = null;
    target.mTvTitle = null;
    target.mLlOpenegg = null;
    target.mTvDraft = null;
    target.mTvSwitch = null;
    target.mTopView = null;
    target.bannerContainer = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the released fragment.
    view2131493654.setOnClickListener(null);
    view2131493654 = null;
    view2131493207.setOnClickListener(null);
    view2131493207 = null;
    view2131493581.setOnClickListener(null);
    view2131493581 = null;
    view2131493676.setOnClickListener(null);
    view2131493676 = null;
    view2131493565.setOnClickListener(null);
    view2131493565 = null;
    view2131493661.setOnClickListener(null);
    view2131493661 = null;
    view2131493675.setOnClickListener(null);
    view2131493675 = null;
  }
}
