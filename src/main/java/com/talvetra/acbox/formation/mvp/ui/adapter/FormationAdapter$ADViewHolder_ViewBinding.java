/*
 * Binds the ad row's container view into an ADViewHolder and releases it again; unbind may run
 * only once, and only after the constructor.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;

public class FormationAdapter$ADViewHolder_ViewBinding implements Unbinder {
  private FormationAdapter.ADViewHolder target;

  @UiThread
  public FormationAdapter$ADViewHolder_ViewBinding(FormationAdapter.ADViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming adContainer if the row has no view with this id or that view is
    // not a ViewGroup.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.express_ad_container, "field 'adContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationAdapter.ADViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
