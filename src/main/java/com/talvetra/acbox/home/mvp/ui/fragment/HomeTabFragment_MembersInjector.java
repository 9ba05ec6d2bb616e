/*
 * Injects a HomeTabFragmentPresenter into a HomeTabFragment for Dagger. The provider given at
 * construction, directly or through create, is asked for a presenter on each injectMembers call.
 * That presenter is then passed, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomeTabFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final Provider<HomeTabFragmentPresenter> mPresenterProvider;

  public HomeTabFragment_MembersInjector(Provider<HomeTabFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabFragment> create(
      Provider<HomeTabFragmentPresenter> mPresenterProvider) {
    return new HomeTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    // Because get() runs here on every call, whether the fragment receives a fresh or reused
    // presenter follows from the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
