/*
 * Injects a PersonHomeActivity with three values, each taken from its provider when injectMembers
 * runs. The presenter goes through the base-activity injector. The PersonHomeBean and the
 * UserInfoManageUtil go through the two static helpers, which write the activity's fields
 * directly, so those fields must be reachable from this package.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.presenter.PersonHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonHomeActivity_MembersInjector implements MembersInjector<PersonHomeActivity> {
  private final Provider<PersonHomePresenter> mPresenterProvider;

  private final Provider<PersonHomeBean> mPersonHomeBeanProvider;

  private final Provider<UserInfoManageUtil> mUserInfoManageUtilProvider;

  public PersonHomeActivity_MembersInjector(Provider<PersonHomePresenter> mPresenterProvider, Provider<PersonHomeBean> mPersonHomeBeanProvider, Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPersonHomeBeanProvider = mPersonHomeBeanProvider;
    this.mUserInfoManageUtilProvider = mUserInfoManageUtilProvider;
  }

  public static MembersInjector<PersonHomeActivity> create(Provider<PersonHomePresenter> mPresenterProvider, Provider<PersonHomeBean> mPersonHomeBeanProvider, Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
      return new PersonHomeActivity_MembersInjector(mPresenterProvider, mPersonHomeBeanProvider, mUserInfoManageUtilProvider);
  }

  @Override
  public void injectMembers(PersonHomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // Each get call happens once per injection, so the activity keeps whatever the provider
        // returned at that moment.
        injectMPersonHomeBean(instance, mPersonHomeBeanProvider.get());
        injectMUserInfoManageUtil(instance, mUserInfoManageUtilProvider.get());
  }

  public static void injectMPersonHomeBean(PersonHomeActivity instance,
      PersonHomeBean mPersonHomeBean) {
    // Plain assignment: any earlier value is overwritten, and a null from the provider is stored
    // as it is.
    instance.mPersonHomeBean = mPersonHomeBean;
  }

  public static void injectMUserInfoManageUtil(PersonHomeActivity instance,
      UserInfoManageUtil mUserInfoManageUtil) {
    // Like injectMPersonHomeBean, this can be called without an injector to set the field on an
    // existing activity.
    instance.mUserInfoManageUtil = mUserInfoManageUtil;
  }
}
