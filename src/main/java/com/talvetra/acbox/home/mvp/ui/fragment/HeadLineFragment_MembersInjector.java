/*
 * Injects the fragment's presenter. Each injectMembers call takes a value from the provider and
 * passes it to BaseFragment's presenter injector, so the base class field is what receives it.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.HeadLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLineFragment_MembersInjector
    implements MembersInjector<HeadLineFragment> {
  private final Provider<HeadLinePresenter> mPresenterProvider;

  public HeadLineFragment_MembersInjector(Provider<HeadLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HeadLineFragment> create(
      Provider<HeadLinePresenter> mPresenterProvider) {
    return new HeadLineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HeadLineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
