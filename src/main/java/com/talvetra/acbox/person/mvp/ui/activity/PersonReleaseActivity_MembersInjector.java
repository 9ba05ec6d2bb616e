/*
 * Injects a PersonReleaseActivity's presenter for Dagger: injectMembers asks the stored provider
 * for a PersonReleasePresenter and hands it to BaseActivity's injector, which sets the mPresenter
 * field.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.PersonReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonReleaseActivity_MembersInjector implements MembersInjector<PersonReleaseActivity> {
  private final Provider<PersonReleasePresenter> mPresenterProvider;

  public PersonReleaseActivity_MembersInjector(Provider<PersonReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same provider.
   */
  public static MembersInjector<PersonReleaseActivity> create(
      Provider<PersonReleasePresenter> mPresenterProvider) {
    return new PersonReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonReleaseActivity instance) {
    // Calls the provider on each injection, so the presenter supplied depends on how that provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
