/*
 * Supplies DataFragment's only injected member: injectMembers asks the provider for a
 * DataPresenter and passes it to the base fragment injector, which stores it as the presenter.
 * create and the constructor only keep the provider for later calls.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.mvp.presenter.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<DataPresenter> mPresenterProvider;

  public DataFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataFragment> create(Provider<DataPresenter> mPresenterProvider) {
    return new DataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
