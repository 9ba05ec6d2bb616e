/*
 * Connects PersonFormationActivity's views to its layout and attaches two debouncing click
 * listeners: tv_edit forwards to onViewClicked and ll_back forwards to onBackClicked. The found
 * views go into the activity's fields. The two clickable views are also kept here so unbind can
 * remove their listeners. unbind clears both the activity's fields and the listeners, and throws
 * if called a second time.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFormationActivity_ViewBinding implements Unbinder {
  private PersonFormationActivity target;

  private View view2131493547;

  private View view2131493152;

  @UiThread
  public PersonFormationActivity_ViewBinding(PersonFormationActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFormationActivity_ViewBinding(final PersonFormationActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPersonFormation = Utils.findRequiredViewAsType(source, R.id.rv_person_formation, "field 'mRvPersonFormation'", RecyclerView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.person_formation_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // tv_edit is both the mTvEdit field and a click target, so the uncast view gets the listener
    // and its cast reference fills the field.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131493547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked then routes through SingleClickAspect, so the edit toggle runs only after
        // both this listener and the aspect let the click through.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClicked'");
    view2131493152 = view;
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
    PersonFormationActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPersonFormation = null;
    target.mTitleName = null;
    target.mRefreshLayout = null;
    target.mLlDefault = null;
    target.mIvDefault = null;
    target.mTvContent = null;
    target.mTvEdit = null;

    // Detaching the listeners stops the views from holding references to the activity.
    view2131493547.setOnClickListener(null);
    view2131493547 = null;
    view2131493152.setOnClickListener(null);
    view2131493152 = null;
  }
}
