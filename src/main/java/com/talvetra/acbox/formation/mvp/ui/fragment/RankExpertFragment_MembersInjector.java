/*
 * Dagger members injector that gives a RankExpertFragment its presenter: create wraps a Provider,
 * and injectMembers takes a presenter from it and hands it to the BaseFragment injector, which
 * sets mPresenter.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.formation.mvp.presenter.RankExpertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RankExpertFragment_MembersInjector implements MembersInjector<RankExpertFragment> {
  private final Provider<RankExpertPresenter> mPresenterProvider;

  public RankExpertFragment_MembersInjector(Provider<RankExpertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankExpertFragment> create(
      Provider<RankExpertPresenter> mPresenterProvider) {
    return new RankExpertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankExpertFragment instance) {
    // Each call takes a new value from the provider, so whether fragments share a presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
