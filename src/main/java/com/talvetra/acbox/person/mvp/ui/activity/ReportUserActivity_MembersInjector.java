/*
 * Gives ReportUserActivity its presenter. Each injectMembers call takes a value from the provider
 * passed in at creation and stores it through the base activity's injector.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.ReportUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportUserActivity_MembersInjector
    implements MembersInjector<ReportUserActivity> {
  private final Provider<ReportUserPresenter> mPresenterProvider;

  public ReportUserActivity_MembersInjector(Provider<ReportUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportUserActivity> create(
      Provider<ReportUserPresenter> mPresenterProvider) {
    return new ReportUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
