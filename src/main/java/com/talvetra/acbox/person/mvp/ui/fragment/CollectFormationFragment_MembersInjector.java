/*
 * Dagger members injector for CollectFormationFragment. It keeps a presenter provider given
 * through create or the constructor. Each injectMembers call takes one presenter from the provider
 * and sets it as the fragment's mPresenter through BaseFragment's injector.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.CollectFormationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFormationFragment_MembersInjector implements MembersInjector<CollectFormationFragment> {
  private final Provider<CollectFormationPresenter> mPresenterProvider;

  public CollectFormationFragment_MembersInjector(
      Provider<CollectFormationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectFormationFragment> create(
      Provider<CollectFormationPresenter> mPresenterProvider) {
    return new CollectFormationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectFormationFragment instance) {
    // A presenter is obtained from the provider on each call, so sharing between fragments follows
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
