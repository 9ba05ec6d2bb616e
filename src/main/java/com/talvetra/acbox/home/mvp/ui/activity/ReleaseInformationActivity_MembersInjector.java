/*
 * Dagger members injector for the release screen: it sets the activity's presenter from a
 * provider. create and the constructor only keep the provider. injectMembers calls get once per
 * injection and passes the result to the base activity's injector, so which presenter instance
 * arrives depends on how the provider is bound.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.ReleaseInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseInformationActivity_MembersInjector
    implements MembersInjector<ReleaseInformationActivity> {
  private final Provider<ReleaseInformationPresenter> mPresenterProvider;

  public ReleaseInformationActivity_MembersInjector(
      Provider<ReleaseInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseInformationActivity> create(
      Provider<ReleaseInformationPresenter> mPresenterProvider) {
    return new ReleaseInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
