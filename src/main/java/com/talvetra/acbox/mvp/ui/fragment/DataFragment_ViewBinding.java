/*
 * Connects DataFragment to its inflated layout. The constructor finds the search bar, list and
 * WebView by id and fails if one is missing or has the wrong type. It also puts a debounced click
 * listener on the topic button that calls onSelectTopicClicked. unbind reverses this by clearing
 * the fragment's fields and the listener; it can run once only, since a second call finds target
 * null and throws IllegalStateException.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivSelectTopic;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_topic, "method 'onSelectTopicClicked'");
    ivSelectTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectTopicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails fast.
    this.target = null;

    target.mLlSearch = null;
    target.mRvList = null;
    target.mWebView = null;

    ivSelectTopic.setOnClickListener(null);
    ivSelectTopic = null;
  }
}
