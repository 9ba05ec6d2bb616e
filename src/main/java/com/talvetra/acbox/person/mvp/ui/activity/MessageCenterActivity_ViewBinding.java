/*
 * Binds MessageCenterActivity's views. The constructor finds the list, refresh layout and empty
 * placeholder in the source view, failing if one is missing or of the wrong type, and routes
 * back-button taps to onBackClicked. unbind clears those fields and the listener and may run only
 * once.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Kept so unbind can detach the listener from the back button.
   */
  private View view2131493073;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMessage'", RecyclerView.class);
    target.mMessageSmart = Utils.findRequiredViewAsType(source, R.id.message_smart, "field 'mMessageSmart'", SmartRefreshLayout.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLLEmpty'", LinearLayout.class);
    // The quoted text only labels the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    view2131493073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.mMessageSmart = null;
    target.mLLEmpty = null;

    view2131493073.setOnClickListener(null);
    view2131493073 = null;
  }
}
