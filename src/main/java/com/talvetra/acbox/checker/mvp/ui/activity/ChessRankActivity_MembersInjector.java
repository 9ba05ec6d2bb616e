/*
 * Injects a ChessRankPresenter from a Dagger provider into the activity's presenter field through
 * BaseActivity's injector; the constructor and create only store the provider.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ChessRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChessRankActivity_MembersInjector implements MembersInjector<ChessRankActivity> {
  private final Provider<ChessRankPresenter> mPresenterProvider;

  public ChessRankActivity_MembersInjector(Provider<ChessRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChessRankActivity> create(
    Provider<ChessRankPresenter> mPresenterProvider) {
    return new ChessRankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChessRankActivity instance) {
    // get is called on every injection, so the provider's scope decides whether each call yields a
    // new or shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
