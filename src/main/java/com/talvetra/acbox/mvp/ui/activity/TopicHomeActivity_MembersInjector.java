/*
 * Supplies TopicHomeActivity's presenter: on injectMembers it takes a fresh instance from the
 * provider and hands it to BaseActivity's injector.
 */
package com.talvetra.acbox.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.mvp.presenter.TopicHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicHomeActivity_MembersInjector implements MembersInjector<TopicHomeActivity> {
  private final Provider<TopicHomePresenter> mPresenterProvider;

  public TopicHomeActivity_MembersInjector(Provider<TopicHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicHomeActivity> create(
      Provider<TopicHomePresenter> mPresenterProvider) {
    return new TopicHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicHomeActivity instance) {
    // Calls get() on each injection, so each activity instance receives whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
