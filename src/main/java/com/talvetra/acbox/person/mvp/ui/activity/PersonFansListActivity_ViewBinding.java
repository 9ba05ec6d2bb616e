/*
 * Finds the fans-list views under the activity's window, or under a given root view, and stores
 * them in the activity's fields. It also wires the back button to onBackClicked through a
 * debouncing listener. unbind undoes all of this and may run only once per binding.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFansListActivity_ViewBinding implements Unbinder {
  private PersonFansListActivity target;

  private View ivBackView;

  @UiThread
  public PersonFansListActivity_ViewBinding(PersonFansListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFansListActivity_ViewBinding(final PersonFansListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'mRvPersonList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.fans_smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLLEmpty'", LinearLayout.class);
    // A missing view with any of these ids makes the lookup throw, and the message names the field
    // or method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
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
    PersonFansListActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPersonList = null;
    target.mSmart = null;
    target.mTvFansCount = null;
    target.mLLEmpty = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the back button
    // no longer calls into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
