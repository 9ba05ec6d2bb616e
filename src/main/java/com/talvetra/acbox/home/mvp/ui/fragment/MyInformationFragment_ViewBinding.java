/*
 * Binds the fragment's list, refresh layout and empty placeholder to the views with matching ids
 * in the inflated layout, and clears those fields again on unbind.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInformationFragment_ViewBinding implements Unbinder {
  private MyInformationFragment target;

  @UiThread
  public MyInformationFragment_ViewBinding(MyInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name is used in that error message.
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'rvInfos'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationFragment target = this.target;
    // A binding can be cleared only once: the first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding no longer holds the fragment.
    this.target = null;

    target.rvInfos = null;
    target.mSmart = null;
    target.mLlDefault = null;
  }
}
