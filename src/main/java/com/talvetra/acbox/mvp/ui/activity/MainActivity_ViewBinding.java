/*
 * Looks up six views of MainActivity in a root view and assigns them to its fields: a content
 * frame, three radio buttons, their radio group and a button. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set. No listeners are
 * attached. unbind nulls the six fields, and a second unbind throws.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different type, and the message names the
    // field, so the layout must hold all six views.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mRbChecker = Utils.findRequiredViewAsType(source, R.id.rb_checker, "field 'mRbChecker'", RadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbCommunity = Utils.findRequiredViewAsType(source, R.id.rb_community, "field 'rbCommunity'", RadioButton.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRgMain'", RadioGroup.class);
    target.mBtnPerson = Utils.findRequiredViewAsType(source, R.id.btn_person, "field 'mBtnPerson'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared on the first call, unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
    target.mRbChecker = null;
    target.rbHome = null;
    target.rbCommunity = null;
    target.mRgMain = null;
    target.mBtnPerson = null;
  }
}
