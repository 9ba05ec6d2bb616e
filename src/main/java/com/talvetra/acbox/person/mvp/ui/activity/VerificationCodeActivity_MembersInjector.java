/*
 * Fills the injected fields of a VerificationCodeActivity from two Dagger providers. The
 * VerificationCodePresenter goes through the shared BaseActivity injector, and the
 * UserInfoManageUtil is written straight into the activity's mUserInfoManageUtil field. Callers
 * build this object with create or the constructor, then call injectMembers once the activity
 * instance exists.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.presenter.VerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<VerificationCodePresenter> mPresenterProvider;

  private final Provider<UserInfoManageUtil> mUserInfoManageUtilProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<VerificationCodePresenter> mPresenterProvider,
      Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserInfoManageUtilProvider = mUserInfoManageUtilProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<VerificationCodePresenter> mPresenterProvider,
      Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    return new VerificationCodeActivity_MembersInjector(
        mPresenterProvider, mUserInfoManageUtilProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // Each injectMembers call asks both providers afresh through get, so whether the activity
    // receives a shared or a new instance depends on each provider's scope. The presenter is set
    // before the util.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserInfoManageUtil(instance, mUserInfoManageUtilProvider.get());
  }

  /**
   * Static so a caller can set just this one field; it is a plain field write from another class,
   * so mUserInfoManageUtil must be at least package-visible.
   */
  public static void injectMUserInfoManageUtil(
      VerificationCodeActivity instance, UserInfoManageUtil mUserInfoManageUtil) {
    instance.mUserInfoManageUtil = mUserInfoManageUtil;
  }
}
