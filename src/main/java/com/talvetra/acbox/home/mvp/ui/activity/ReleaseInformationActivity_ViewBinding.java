/*
 * Connects ReleaseInformationActivity's widget fields to views found by id under a root view. It
 * also wires the topic selector, the send button and the back arrow to the activity's handlers
 * through debouncing listeners. The constructor fills the fields and attaches the listeners, and
 * unbind undoes both. unbind can run only once per binding, because it clears the stored target
 * first and throws if it finds the target already null.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.widget.RichEditor;
import com.talvetra.acbox.home.R;

public class ReleaseInformationActivity_ViewBinding implements Unbinder {
  private ReleaseInformationActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view instance is also stored in
   * the activity's mLlSelectTopic field.
   */
  private View llSelectTopicView;

  private View btnSendView;

  /**
   * The back arrow has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View ivBackView;

  @UiThread
  public ReleaseInformationActivity_ViewBinding(ReleaseInformationActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's view tree; build this only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseInformationActivity_ViewBinding(final ReleaseInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error. The view goes into a local so one instance gets both the
    // cast field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_select_topic, "field 'mLlSelectTopic' and method 'onMBtnSelectTopicClicked'");
    target.mLlSelectTopic = Utils.castView(view, R.id.ll_select_topic, "field 'mLlSelectTopic'", LinearLayout.class);
    llSelectTopicView = view;
    // The debouncing listener drops rapid repeat taps before doClick forwards to the activity; the
    // anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSelectTopicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onMBtnSendClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSendClicked();
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mActionBold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'mActionBold'", ImageButton.class);
    target.mActionItalic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'mActionItalic'", ImageButton.class);
    target.mActionInsertImage = Utils.findRequiredViewAsType(source, R.id.action_insert_image, "field 'mActionInsertImage'", ImageButton.class);
    target.mActionUndo = Utils.findRequiredViewAsType(source, R.id.action_undo, "field 'mActionUndo'", ImageButton.class);
    target.mActionRedo = Utils.findRequiredViewAsType(source, R.id.action_redo, "field 'mActionRedo'", ImageButton.class);
    target.mActionInsertChecker = Utils.findRequiredViewAsType(source, R.id.action_insert_checker, "field 'mActionInsertChecker'", ImageButton.class);
    target.mActionH = Utils.findRequiredViewAsType(source, R.id.action_h, "field 'mActionH'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseInformationActivity target = this.target;
    // A second unbind finds target null and fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.mEditor = null;
    target.mTvTopicName = null;
    target.mLlSelectTopic = null;
    target.mBtnSend = null;
    target.mEtTitle = null;
    target.mActionBold = null;
    target.mActionItalic = null;
    target.mActionInsertImage = null;
    target.mActionUndo = null;
    target.mActionRedo = null;
    target.mActionInsertChecker = null;
    target.mActionH = null;

    // Detaching each listener drops the view's reference back to the activity through the captured
    // target.
    llSelectTopicView.setOnClickListener(null);
    llSelectTopicView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
