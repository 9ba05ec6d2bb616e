/*
 * Puts a ChessDetailPresenter taken from the provider into the activity's presenter field through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.ChessDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChessDetailActivity_MembersInjector implements MembersInjector<ChessDetailActivity> {
  private final Provider<ChessDetailPresenter> mPresenterProvider;

  public ChessDetailActivity_MembersInjector(Provider<ChessDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChessDetailActivity> create(
      Provider<ChessDetailPresenter> mPresenterProvider) {
    return new ChessDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChessDetailActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on that provider,
    // not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
