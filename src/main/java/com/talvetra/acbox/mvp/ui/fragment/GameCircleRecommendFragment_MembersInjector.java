/*
 * Dagger members injector: a caller builds it with a presenter provider through create, then calls
 * injectMembers on each GameCircleRecommendFragment instance to set its presenter.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.mvp.presenter.GameCircleRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCircleRecommendFragment_MembersInjector implements MembersInjector<GameCircleRecommendFragment> {
  private final Provider<GameCircleRecommendPresenter> mPresenterProvider;

  public GameCircleRecommendFragment_MembersInjector(
      Provider<GameCircleRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameCircleRecommendFragment> create(
      Provider<GameCircleRecommendPresenter> mPresenterProvider) {
    return new GameCircleRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameCircleRecommendFragment instance) {
    // Asks the provider for a presenter on every call and hands the assignment to the
    // base-fragment injector, so the presenter lands in the field the base class declares.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
