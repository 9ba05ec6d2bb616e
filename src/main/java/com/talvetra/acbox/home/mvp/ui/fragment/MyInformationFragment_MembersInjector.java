/*
 * Fills the fragment's presenter field. injectMembers asks the provider for a presenter each time
 * it runs and passes it to the base fragment's setter, which is why the fragment's mPresenter is
 * non-null only after injection.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.MyInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationFragment_MembersInjector
    implements MembersInjector<MyInformationFragment> {
  private final Provider<MyInformationPresenter> mPresenterProvider;

  public MyInformationFragment_MembersInjector(
      Provider<MyInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInformationFragment> create(
      Provider<MyInformationPresenter> mPresenterProvider) {
    return new MyInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInformationFragment instance) {
    // The presenter is assigned through the base class, since the field lives in BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
