/*
 * Dagger members injector for CollectArticleFragment. create or the constructor stores a presenter
 * provider. Each injectMembers call takes one presenter from the provider and assigns it through
 * BaseFragment's injector as the mPresenter that the fragment's requests use.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.CollectArticleFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectArticleFragment_MembersInjector implements MembersInjector<CollectArticleFragment> {
  private final Provider<CollectArticleFragmentPresenter> mPresenterProvider;

  public CollectArticleFragment_MembersInjector(
      Provider<CollectArticleFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectArticleFragment> create(
      Provider<CollectArticleFragmentPresenter> mPresenterProvider) {
    return new CollectArticleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectArticleFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
