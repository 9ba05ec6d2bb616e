/*
 * Sets the activity's presenter from a Provider: create or the constructor stores the provider,
 * and each injectMembers call takes a presenter from get() and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. Whether injections share one instance depends on
 * the provider's scope.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.PersonCaloriePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCalorieActivity_MembersInjector implements MembersInjector<PersonCalorieActivity> {
  private final Provider<PersonCaloriePresenter> mPresenterProvider;

  public PersonCalorieActivity_MembersInjector(Provider<PersonCaloriePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonCalorieActivity> create(
      Provider<PersonCaloriePresenter> mPresenterProvider) {
    return new PersonCalorieActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PersonCalorieActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
