/*
 * Supplies a ReleaseInformationActivity with its presenter for Dagger: create wraps the presenter
 * provider, and each injectMembers call takes one presenter from that provider and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseInformationActivity_MembersInjector implements MembersInjector<ReleaseInformationActivity> {
  private final Provider<ReleaseInformationPresenter> mPresenterProvider;

  public ReleaseInformationActivity_MembersInjector(Provider<ReleaseInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseInformationActivity> create(Provider<ReleaseInformationPresenter> mPresenterProvider) {
    return new ReleaseInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
