/*
 * Butter Knife binding for ChooseTopicActivity. The constructor looks up rv_topic_list into
 * mRvTopicList and wires iv_back clicks to onBackClicked through a debouncing listener. unbind
 * clears both and may run only once.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;

public class ChooseTopicActivity_ViewBinding implements Unbinder {
  private ChooseTopicActivity target;
  private View backView;

  @UiThread
  public ChooseTopicActivity_ViewBinding(ChooseTopicActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTopicActivity_ViewBinding(final ChooseTopicActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not a RecyclerView.
    target.mRvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    backView = view;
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
    ChooseTopicActivity target = this.target;
    // Clearing target below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTopicList = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
