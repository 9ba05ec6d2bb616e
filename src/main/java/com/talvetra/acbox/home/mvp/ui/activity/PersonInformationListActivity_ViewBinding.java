/*
 * Connects a PersonInformationListActivity to its layout. The constructor looks up the list,
 * refresh layout, title text and empty view by id, stores them in the activity's fields and sends
 * clicks on the back area to onBackClicked. unbind clears those fields and the listener, and may
 * run only once per binding.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonInformationListActivity_ViewBinding implements Unbinder {
  private PersonInformationListActivity target;

  private View llBackView;

  @UiThread
  public PersonInformationListActivity_ViewBinding(PersonInformationListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInformationListActivity_ViewBinding(final PersonInformationListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing from the layout
    // or the view has another type.
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'rvInfos'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    // The back target is the ll_back container, so the whole area reacts to a click, not just an
    // icon.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClicked'");
    llBackView = view;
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
    PersonInformationListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.mSmart = null;
    target.mTvTitleName = null;
    target.mLlDefault = null;

    // Removes the click listener so the view no longer reaches the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
