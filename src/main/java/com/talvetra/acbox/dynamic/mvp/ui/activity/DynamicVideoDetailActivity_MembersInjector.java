/*
 * Supplies the activity's presenter. create and the constructor both just keep the provider, and
 * each injectMembers call takes one presenter from it and stores it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicVideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicVideoDetailActivity_MembersInjector implements MembersInjector<DynamicVideoDetailActivity> {
  private final Provider<DynamicVideoDetailPresenter> mPresenterProvider;

  public DynamicVideoDetailActivity_MembersInjector(
      Provider<DynamicVideoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicVideoDetailActivity> create(
      Provider<DynamicVideoDetailPresenter> mPresenterProvider) {
    return new DynamicVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicVideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
