/*
 * Finds the follow-list views under the activity's window, or under a given root view, and stores
 * them in the activity's fields. It also routes back-button clicks to onViewClicked. unbind clears
 * the fields and the listener and may run only once per binding.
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

public class PersonFollowListActivity_ViewBinding implements Unbinder {
  private PersonFollowListActivity target;

  private View ivBackView;

  @UiThread
  public PersonFollowListActivity_ViewBinding(PersonFollowListActivity target) {
    // The decor view is the search root, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFollowListActivity_ViewBinding(final PersonFollowListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'mRvPersonList'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.follow_person_smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLLEmpty'", LinearLayout.class);
    // If the view is absent, the lookup throws and names onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Clicks are debounced here first, and onViewClicked then passes them through
    // SingleClickAspect as well.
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
    PersonFollowListActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPersonList = null;
    target.mSmart = null;
    target.mTvFollowCount = null;
    target.mLLEmpty = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
