/*
 * Gives a HomeTab3Fragment its presenter through Dagger member injection. The constructor stores
 * the provider, and each injectMembers call obtains one HomeTab3Presenter from it and hands it,
 * with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomeTab3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab3Fragment_MembersInjector implements MembersInjector<HomeTab3Fragment> {
  private final Provider<HomeTab3Presenter> mPresenterProvider;

  public HomeTab3Fragment_MembersInjector(Provider<HomeTab3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTab3Fragment> create(
      Provider<HomeTab3Presenter> mPresenterProvider) {
    return new HomeTab3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTab3Fragment instance) {
    // The provider is queried on every call, so its binding, not this class, decides whether
    // repeated injections share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
