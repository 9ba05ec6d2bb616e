/*
 * Injects HomePageFragmentFragment's presenter. The injector keeps the provider given at
 * construction, and each injectMembers call takes a presenter from it and passes it to the base
 * fragment's injector, which sets mPresenter.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomePageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragmentFragment_MembersInjector implements MembersInjector<HomePageFragmentFragment> {
  private final Provider<HomePageFragmentPresenter> mPresenterProvider;

  public HomePageFragmentFragment_MembersInjector(
      Provider<HomePageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragmentFragment> create(
      Provider<HomePageFragmentPresenter> mPresenterProvider) {
    return new HomePageFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragmentFragment instance) {
    // get is called for each injection, so the provider's scope decides whether the same presenter
    // is reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
