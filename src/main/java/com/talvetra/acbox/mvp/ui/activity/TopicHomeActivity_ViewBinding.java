/*
 * Connects TopicHomeActivity's layout to its fields and click handlers. The constructor looks up
 * each required view under the given root, assigns the typed fields and sets debounced listeners
 * for the follow and release buttons. unbind reverses this once by clearing the fields and
 * listeners, and a second call throws.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class TopicHomeActivity_ViewBinding implements Unbinder {
  private TopicHomeActivity target;

  private View followView;

  private View releaseView;

  @UiThread
  public TopicHomeActivity_ViewBinding(TopicHomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicHomeActivity_ViewBinding(final TopicHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing follow button
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    followView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap sends one follow
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'mRlRootview'", RelativeLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTitle'", TextView.class);
    target.mIvTopicBgImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg_img, "field 'mIvTopicBgImg'", ImageView.class);
    // The release button has no field, only a click handler, so this view is kept solely to clear
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onMIvReleaseClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvReleaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHomeActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFollow = null;
    target.mRlRootview = null;
    target.mTab = null;
    target.mVp = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mIvTopicBgImg = null;

    // Listeners are removed so the released views no longer hold a reference back to the activity.
    followView.setOnClickListener(null);
    followView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
