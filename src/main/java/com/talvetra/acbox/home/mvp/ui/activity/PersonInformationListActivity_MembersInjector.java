/*
 * Gives a PersonInformationListActivity its presenter: create wraps a provider, and each
 * injectMembers call takes one instance from it and passes it to the base activity's injector as
 * mPresenter. requestData sends nothing until this has run, because it checks that field for null.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.PersonInformationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PersonInformationListActivity_MembersInjector implements MembersInjector<PersonInformationListActivity> {
  private final Provider<PersonInformationListPresenter> mPresenterProvider;

  public PersonInformationListActivity_MembersInjector(
      Provider<PersonInformationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInformationListActivity> create(
      Provider<PersonInformationListPresenter> mPresenterProvider) {
    return new PersonInformationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInformationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
