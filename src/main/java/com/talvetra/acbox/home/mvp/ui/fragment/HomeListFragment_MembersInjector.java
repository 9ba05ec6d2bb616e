/*
 * Injects HomeListFragment's presenter. Each injectMembers call asks the provider given at
 * construction for a presenter and hands it to the base fragment's injector, which sets
 * mPresenter.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<HomeListPresenter> mPresenterProvider;

  public HomeListFragment_MembersInjector(Provider<HomeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<HomeListPresenter> mPresenterProvider) {
    return new HomeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    // A new get call is made on every injection, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
