/*
 * Injects SearchInFormationActivity's presenter, the only member it sets, by taking one from the
 * provider and passing it to the base activity's injector.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.SearchInFormationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInFormationActivity_MembersInjector implements MembersInjector<SearchInFormationActivity> {
  private final Provider<SearchInFormationPresenter> mPresenterProvider;

  public SearchInFormationActivity_MembersInjector(
      Provider<SearchInFormationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchInFormationActivity> create(
      Provider<SearchInFormationPresenter> mPresenterProvider) {
    return new SearchInFormationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchInFormationActivity instance) {
    // The provider is asked again on every injection, so each call receives whatever instance the
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
