/*
 * Fills PersonFormationActivity's presenter and adapter from two providers. create and the
 * constructor only store the providers. Each injectMembers call asks both providers for an
 * instance, sets the presenter through the base activity's injector, and then sets the adapter
 * through injectMAdapter.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.formation.mvp.presenter.PersonFormationPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFormationActivity_MembersInjector implements MembersInjector<PersonFormationActivity> {
  private final Provider<PersonFormationPresenter> mPresenterProvider;

  private final Provider<FormationAdapter> mAdapterProvider;

  public PersonFormationActivity_MembersInjector(
      Provider<PersonFormationPresenter> mPresenterProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonFormationActivity> create(
      Provider<PersonFormationPresenter> mPresenterProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    return new PersonFormationActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonFormationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(
      PersonFormationActivity instance, FormationAdapter mAdapter) {
    // Writes the package-private mAdapter field directly, so this class has to stay in the
    // activity's package.
    instance.mAdapter = mAdapter;
  }
}
