/*
 * Gives a HomeTab1Fragment its presenter through Dagger member injection. The provider is held
 * from construction, and each injectMembers call pulls one HomeTab1Presenter from it and passes
 * it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomeTab1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab1Fragment_MembersInjector implements MembersInjector<HomeTab1Fragment> {
  private final Provider<HomeTab1Presenter> mPresenterProvider;

  public HomeTab1Fragment_MembersInjector(Provider<HomeTab1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTab1Fragment> create(
      Provider<HomeTab1Presenter> mPresenterProvider) {
    return new HomeTab1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTab1Fragment instance) {
    // get() runs on every injection, so the provider's own binding decides whether the fragment
    // receives a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
