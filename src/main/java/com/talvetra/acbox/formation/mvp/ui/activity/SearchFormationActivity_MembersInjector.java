/*
 * Injects SearchFormationActivity for Dagger. create wraps a provider of SearchFormationPresenter,
 * and injectMembers takes a value from that provider and stores it through BaseActivity's
 * presenter injection. This sets the mPresenter field that the activity checks before each
 * presenter call.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.formation.mvp.presenter.SearchFormationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFormationActivity_MembersInjector implements MembersInjector<SearchFormationActivity> {
  private final Provider<SearchFormationPresenter> mPresenterProvider;

  public SearchFormationActivity_MembersInjector(
      Provider<SearchFormationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFormationActivity> create(
      Provider<SearchFormationPresenter> mPresenterProvider) {
    return new SearchFormationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFormationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
