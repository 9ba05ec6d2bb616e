/*
 * Fills a LoginOrRegisterActivity's injected fields from three providers. injectMembers calls
 * get() on each provider once per injection. It sets the presenter through the base activity's
 * injector, then the fragment and the user-info helper through the static setters here. Those
 * setters write the activity fields directly, so the fields must stay visible within the package.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.presenter.LoginOrRegisterPresenter;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterActivity_MembersInjector implements MembersInjector<LoginOrRegisterActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call gets whatever value the
   * provider hands out at that moment.
   */
  private final Provider<LoginOrRegisterPresenter> mPresenterProvider;

  private final Provider<PersonFragment> mFragmentProvider;

  private final Provider<UserInfoManageUtil> mUserInfoManageUtilProvider;

  public LoginOrRegisterActivity_MembersInjector(
      Provider<LoginOrRegisterPresenter> mPresenterProvider, 
      Provider<PersonFragment> mFragmentProvider, 
      Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentProvider = mFragmentProvider;
    this.mUserInfoManageUtilProvider = mUserInfoManageUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginOrRegisterActivity> create(
      Provider<LoginOrRegisterPresenter> mPresenterProvider, 
      Provider<PersonFragment> mFragmentProvider, 
      Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    return new LoginOrRegisterActivity_MembersInjector(
        mPresenterProvider, mFragmentProvider, mUserInfoManageUtilProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterActivity instance) {
    // mPresenter is declared on the base activity, so it is set through that class's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFragment(instance, mFragmentProvider.get());
    injectMUserInfoManageUtil(instance, mUserInfoManageUtilProvider.get());
  }

  public static void injectMFragment(LoginOrRegisterActivity instance, PersonFragment mFragment) {
    instance.mFragment = mFragment;
  }

  public static void injectMUserInfoManageUtil(LoginOrRegisterActivity instance, UserInfoManageUtil mUserInfoManageUtil) {
    instance.mUserInfoManageUtil = mUserInfoManageUtil;
  }
}
