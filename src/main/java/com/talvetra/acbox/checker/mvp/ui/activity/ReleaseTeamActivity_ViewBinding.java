/*
 * Butter Knife binding for ReleaseTeamActivity: the constructor finds the avatar, user name, squad
 * name, squad description and release views under the source view and stores them in the
 * activity's fields, then attaches debounced click handlers to the release button and the back
 * area. unbind reverses this exactly once, clearing the fields and detaching both listeners; a
 * second call throws.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReleaseTeamActivity_ViewBinding implements Unbinder {
  private ReleaseTeamActivity target;

  /**
   * Kept so unbind can detach the release listener; the same view also sits in the activity's
   * mTvRelease field.
   */
  private View releaseTeamView;

  private View backView;

  @UiThread
  public ReleaseTeamActivity_ViewBinding(ReleaseTeamActivity target) {
    // Uses the window's decor view as the root, so each id must exist somewhere in the activity's
    // content or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTeamActivity_ViewBinding(final ReleaseTeamActivity target, View source) {
    this.target = target;

    target.mIvUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'mIvUserhead'", CircleImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mEdtSquadName = Utils.findRequiredViewAsType(source, R.id.edt_squadName, "field 'mEdtSquadName'", EditText.class);
    target.mEdtSquadDescribe = Utils.findRequiredViewAsType(source, R.id.edt_squadDescribe, "field 'mEdtSquadDescribe'", EditText.class);
    View view;
    // The description string is what the error reports if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onReleaseTeamClick'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    releaseTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    ReleaseTeamActivity target = this.target;
    // A null target marks bindings already cleared, so unbind succeeds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserhead = null;
    target.mTvUsername = null;
    target.mEdtSquadName = null;
    target.mEdtSquadDescribe = null;
    target.mTvRelease = null;

    releaseTeamView.setOnClickListener(null);
    releaseTeamView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
