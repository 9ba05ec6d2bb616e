/*
 * Binds LoginOrRegisterActivity's views and clicks. The constructor looks up each id in the given
 * root, writes four of the views into the activity's fields, and attaches debounced listeners that
 * call the activity's click handlers. It keeps references to the five clickable views so that
 * unbind can detach their listeners and clear the activity fields. unbind works once; a second
 * call throws.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

public class LoginOrRegisterActivity_ViewBinding implements Unbinder {
  private LoginOrRegisterActivity target;

  private View viewGetCode;

  private View viewPwdLogin;

  private View viewService;

  private View viewBack;

  private View viewWx;

  @UiThread
  public LoginOrRegisterActivity_ViewBinding(LoginOrRegisterActivity target) {
    // With no root given, the lookup uses the window's decor view, which spans the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOrRegisterActivity_ViewBinding(final LoginOrRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onMTvGetCodeClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, in addition to the
    // handler's own SingleClick annotation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onMTvPwdLoginClicked'");
    target.mTvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
    viewPwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvPwdLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onMTvServiceClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvServiceClicked();
      }
    });
    // The back and WX views are only clicked, never stored in activity fields, so only this
    // binding's references to them are kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onMIvBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'wxLogin'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOrRegisterActivity target = this.target;
    // target also works as a bound flag: clearing it first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mTvGetCode = null;
    target.mTvPwdLogin = null;
    target.mTvService = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewPwdLogin.setOnClickListener(null);
    viewPwdLogin = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
