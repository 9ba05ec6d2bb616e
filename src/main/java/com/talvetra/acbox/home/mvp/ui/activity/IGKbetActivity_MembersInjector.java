/*
 * Injects the activity's presenter. The Provider given at construction supplies a presenter on
 * each injectMembers call, and that presenter is handed to the base activity's presenter injector.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.IGKbetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IGKbetActivity_MembersInjector implements MembersInjector<IGKbetActivity> {
  private final Provider<IGKbetPresenter> mPresenterProvider;

  public IGKbetActivity_MembersInjector(Provider<IGKbetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<IGKbetActivity> create(
      Provider<IGKbetPresenter> mPresenterProvider) {
    return new IGKbetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IGKbetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
