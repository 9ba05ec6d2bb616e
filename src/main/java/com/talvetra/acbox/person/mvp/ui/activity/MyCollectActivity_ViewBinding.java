/*
 * Binds MyCollectActivity's views. The constructor finds the edit label, tabs and pager, failing
 * if one is missing or of the wrong type, and routes edit and back taps to their click methods.
 * unbind clears the fields and both listeners and may run only once.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Kept so unbind can detach the listener from the edit label.
   */
  private View view2131493611;

  /**
   * Kept so unbind can detach the listener from the back button.
   */
  private View view2131493073;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onMTvEditClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131493611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvEditClicked();
      }
    });
    target.mTabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'mTabCollect'", TabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'mVpCollect'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    view2131493073 = view;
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
    MyCollectActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEdit = null;
    target.mTabCollect = null;
    target.mVpCollect = null;

    view2131493611.setOnClickListener(null);
    view2131493611 = null;
    view2131493073.setOnClickListener(null);
    view2131493073 = null;
  }
}
