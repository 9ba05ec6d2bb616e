/*
 * Injects a ChosseHeroPresenter from a Dagger provider into the activity's presenter field through
 * BaseActivity's injector; the constructor and create only store the provider.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ChosseHeroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChosseHeroActivity_MembersInjector implements MembersInjector<ChosseHeroActivity> {
  private final Provider<ChosseHeroPresenter> mPresenterProvider;

  public ChosseHeroActivity_MembersInjector(Provider<ChosseHeroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChosseHeroActivity> create(
      Provider<ChosseHeroPresenter> mPresenterProvider) {
    return new ChosseHeroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChosseHeroActivity instance) {
    // get is called on every injection, so the provider's scope decides whether each activity gets
    // a new or shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
