/*
 * Injects the search activity's presenter by taking one from the given Provider and passing it to
 * the base activity's injector, which sets the activity's mPresenter field.
 */
package com.talvetra.acbox.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.mvp.presenter.GameCircleSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCircleSearchActivity_MembersInjector implements MembersInjector<GameCircleSearchActivity> {
  private final Provider<GameCircleSearchPresenter> mPresenterProvider;

  public GameCircleSearchActivity_MembersInjector(
      Provider<GameCircleSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameCircleSearchActivity> create(
      Provider<GameCircleSearchPresenter> mPresenterProvider) {
    return new GameCircleSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameCircleSearchActivity instance) {
    // The provider is asked on every call, so each injected activity receives whatever instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
