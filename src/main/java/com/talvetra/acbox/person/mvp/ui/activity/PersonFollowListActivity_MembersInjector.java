/*
 * Injects a PersonFollowListActivity. Each injectMembers call asks the provider for a presenter
 * and passes it to the base-activity injector. create and the constructor only store the provider.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.PersonFollowListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFollowListActivity_MembersInjector implements MembersInjector<PersonFollowListActivity> {
  private final Provider<PersonFollowListPresenter> mPresenterProvider;

  public PersonFollowListActivity_MembersInjector(Provider<PersonFollowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonFollowListActivity> create(Provider<PersonFollowListPresenter> mPresenterProvider) {
      return new PersonFollowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonFollowListActivity instance) {
        // The provider is called at injection time, not at construction, so its scope decides
        // whether activities share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
