/*
 * Binds InviteActivity's views and click handlers by id and clears them again on unbind. The
 * constructor fills five view fields and attaches DebouncingOnClickListeners that call the three
 * click methods, keeping those three views so unbind can remove their listeners. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View copyView;

  private View inviteView;

  private View backView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the root, so the views are found only once the content view
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'mTvPrize'", TextView.class);
    target.mTvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'mTvInviteTitle'", TextView.class);
    target.mClLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'mClLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    backView = view;
    // A click first goes through ButterKnife's debouncing listener, then the handler passes it
    // through SingleClickAspect as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onMIvCopyClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_btn, "method 'onMInviteBtnClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMInviteBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInviteCode = null;
    target.mTvInviteCount = null;
    target.mTvPrize = null;
    target.mTvInviteTitle = null;
    target.mClLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    copyView.setOnClickListener(null);
    copyView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
