/*
 * Injects a HomeDiscussFragment for Dagger. The component calls injectMembers, which takes one
 * presenter from the provider on each call and passes it to the base fragment's injector, which
 * sets the fragment's presenter field. create wraps a provider in a new injector.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HomeDiscussPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDiscussFragment_MembersInjector implements MembersInjector<HomeDiscussFragment> {
  private final Provider<HomeDiscussPresenter> mPresenterProvider;

  public HomeDiscussFragment_MembersInjector(Provider<HomeDiscussPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeDiscussFragment> create(
      Provider<HomeDiscussPresenter> mPresenterProvider) {
    return new HomeDiscussFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeDiscussFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
