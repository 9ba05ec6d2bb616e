/*
 * Connects the activity to its layout. The constructors look up the player, topic text and topic
 * icon, failing if any is missing or has the wrong type. They attach debouncing click listeners
 * that call onFinishClicked for the back view and onViewClicked for the topic view. The
 * one-argument form searches the window's decor view. unbind clears the fields and listeners and
 * throws IllegalStateException if called a second time.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.widget.DetailJzvdStd;
import com.talvetra.acbox.dynamic.R;

public class DynamicVideoDetailActivity_ViewBinding implements Unbinder {
  private DynamicVideoDetailActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View ivBackView;

  private View llTopicView;

  @UiThread
  public DynamicVideoDetailActivity_ViewBinding(DynamicVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicVideoDetailActivity_ViewBinding(final DynamicVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mJzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzVideo'", DetailJzvdStd.class);
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    target.mIvTopic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'mIvTopic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onFinishClicked'");
    ivBackView = view;
    // Taps pass through ButterKnife's debouncing listener before the handler, which then also goes
    // through SingleClickAspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic, "method 'onViewClicked'");
    llTopicView = view;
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
    DynamicVideoDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJzVideo = null;
    target.mTvTopic = null;
    target.mIvTopic = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTopicView.setOnClickListener(null);
    llTopicView = null;
  }
}
