/*
 * Binds the activity's views by id and hooks up the edit and back click handlers. The constructor
 * finds each required view in the source tree, assigns it to the activity's field and attaches
 * debouncing listeners that call onEditTextClicked and onViewClicked; unbind clears those fields
 * and listeners and may run only once.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonDynamicListActivity_ViewBinding implements Unbinder {
  private PersonDynamicListActivity target;

  /**
   * Kept so unbind can detach the back-button listener; the next field does the same for the edit
   * button.
   */
  private View view7f0b00f6;

  private View view7f0b0121;

  @UiThread
  public PersonDynamicListActivity_ViewBinding(PersonDynamicListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDynamicListActivity_ViewBinding(final PersonDynamicListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'mRvDynamic'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The edit view is fetched once, cast into mTvEdit and also given the click listener, so it is
    // both field and click target.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onEditTextClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f0b0121 = view;
    // The debouncing listener filters repeated taps before onEditTextClicked, which then still
    // goes through SingleClickAspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0b00f6 = view;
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
    PersonDynamicListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvDynamic = null;
    target.refresh = null;
    target.mLlDefault = null;
    target.mTvContent = null;
    target.mTvEdit = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    view7f0b0121.setOnClickListener(null);
    view7f0b0121 = null;
    view7f0b00f6.setOnClickListener(null);
    view7f0b00f6 = null;
  }
}
