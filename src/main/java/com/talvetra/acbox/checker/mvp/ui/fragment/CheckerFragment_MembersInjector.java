/*
 * Injects the presenter into a CheckerFragment. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and stores it through the BaseFragment
 * injector's mPresenter setter.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.checker.mvp.presenter.CheckerFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckerFragment_MembersInjector implements MembersInjector<CheckerFragment> {
  private final Provider<CheckerFragmentPresenter> mPresenterProvider;

  public CheckerFragment_MembersInjector(Provider<CheckerFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckerFragment> create(
      Provider<CheckerFragmentPresenter> mPresenterProvider) {
    return new CheckerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckerFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one presenter or each get a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
