/*
 * Dagger members injector that fills a ReleaseTeamActivity's presenter: the provider is stored
 * once, and each injectMembers call asks it for a presenter that the base activity injector writes
 * into the activity.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseTeamActivity_MembersInjector implements MembersInjector<ReleaseTeamActivity> {
  private final Provider<ReleaseTeamPresenter> mPresenterProvider;

  public ReleaseTeamActivity_MembersInjector(Provider<ReleaseTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseTeamActivity> create(
      Provider<ReleaseTeamPresenter> mPresenterProvider) {
    return new ReleaseTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseTeamActivity instance) {
    // A fresh get on every call means whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
