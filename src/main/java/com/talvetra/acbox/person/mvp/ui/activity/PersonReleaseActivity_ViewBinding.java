/*
 * Connects a PersonReleaseActivity to its layout. The constructor finds each required view by id
 * inside the given root, stores it in the activity's fields, and attaches debounced click
 * listeners that call the activity's handlers. unbind reverses this once, nulling the fields and
 * detaching the listeners.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

public class PersonReleaseActivity_ViewBinding implements Unbinder {
  private PersonReleaseActivity target;

  private View tvEditView;

  private View ivBackView;

  @UiThread
  public PersonReleaseActivity_ViewBinding(PersonReleaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonReleaseActivity_ViewBinding(final PersonReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent,
    // so a layout without tv_edit stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onMTvEditClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvEditClicked();
      }
    });
    target.mTabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'mTabCollect'", TabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'mVpCollect'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    // iv_back binds only a click method and has no activity field, so this field is the only
    // reference unbind has for detaching its listener.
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
    PersonReleaseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEdit = null;
    target.mTabCollect = null;
    target.mVpCollect = null;
    target.mTvTitle = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
