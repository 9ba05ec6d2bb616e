/*
 * Injects a ChestPresenter from a Dagger provider into the activity's presenter field through
 * BaseActivity's injector; the constructor and create only store the provider.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ChestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChestActivity_MembersInjector implements MembersInjector<ChestActivity> {
  private final Provider<ChestPresenter> mPresenterProvider;

  public ChestActivity_MembersInjector(Provider<ChestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChestActivity> create(
      Provider<ChestPresenter> mPresenterProvider) {
    return new ChestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChestActivity instance) {
    // get is called on every injection, so the provider's scope decides whether a new or shared
    // presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
