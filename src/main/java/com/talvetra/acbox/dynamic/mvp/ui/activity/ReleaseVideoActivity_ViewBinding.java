/*
 * Binds views in ReleaseVideoActivity's layout to its fields and wires four click handlers, then
 * undoes both on unbind. The constructor looks up each id in the source view and casts it where a
 * field is assigned. Clickable views get a DebouncingOnClickListener that forwards to an activity
 * method, and those four views are kept in fields so unbind can detach their listeners. Calling
 * unbind a second time throws.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.dynamic.R;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private ReleaseVideoActivity target;

  private View view2131492944;

  private View view2131493058;

  private View view2131493202;

  private View view2131493525;

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onMBtnSendClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", TextView.class);
    view2131492944 = view;
    // The listener captures target, which is why unbind must detach it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSendClicked();
      }
    });
    // Views without a click handler are found and cast in one call, and no view reference is kept
    // because there is no listener to remove later.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'mVideo' and method 'onViewClicked'");
    target.mVideo = Utils.castView(view, R.id.iv, "field 'mVideo'", MyJzvdStd.class);
    view2131493058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
    target.mTvProgressState = Utils.findRequiredViewAsType(source, R.id.tv_progress_state, "field 'mTvProgressState'", TextView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_topic, "field 'mLlSelectTopic' and method 'onMBtnSelectTopicClicked'");
    target.mLlSelectTopic = Utils.castView(view, R.id.ll_select_topic, "field 'mLlSelectTopic'", LinearLayout.class);
    view2131493202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSelectTopicClicked();
      }
    });
    // This view gets only a click handler and no activity field, so it is stored only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    view2131493525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared, marking the
    // bindings as cleared up front.
    ReleaseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSend = null;
    target.mEtTitle = null;
    target.mVideo = null;
    target.mProgressbar = null;
    target.mLlProgress = null;
    target.mTvProgressState = null;
    target.mTvTopicName = null;
    target.mLlSelectTopic = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener, and nulling the field releases the view itself.
    view2131492944.setOnClickListener(null);
    view2131492944 = null;
    view2131493058.setOnClickListener(null);
    view2131493058 = null;
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493525.setOnClickListener(null);
    view2131493525 = null;
  }
}
