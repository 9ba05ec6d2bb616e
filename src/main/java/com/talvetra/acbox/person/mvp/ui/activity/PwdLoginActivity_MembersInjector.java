/*
 * Sets the login activity's presenter field by passing the object its provider supplies to the
 * base activity's injector.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.PwdLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginActivity_MembersInjector implements MembersInjector<PwdLoginActivity> {
  private final Provider<PwdLoginPresenter> mPresenterProvider;

  public PwdLoginActivity_MembersInjector(Provider<PwdLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(
      Provider<PwdLoginPresenter> mPresenterProvider) {
    return new PwdLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    // The provider is consulted on every injectMembers call, so each injection receives whatever
    // that call returns.
    BaseActivity_MembersInjector.<PwdLoginPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
