/*
 * Supplies the activity's presenter: injectMembers asks the provider for a presenter on each call
 * and hands it to the base activity's injector, which sets mPresenter. create is a static factory
 * that does the same as calling the constructor.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.PersonTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonTitleActivity_MembersInjector implements MembersInjector<PersonTitleActivity> {
  private final Provider<PersonTitlePresenter> mPresenterProvider;

  public PersonTitleActivity_MembersInjector(Provider<PersonTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonTitleActivity> create(Provider<PersonTitlePresenter> mPresenterProvider) {
    return new PersonTitleActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PersonTitleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
