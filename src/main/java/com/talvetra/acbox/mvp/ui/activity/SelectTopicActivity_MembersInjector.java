/*
 * Supplies SelectTopicActivity's presenter through Dagger. create wraps a presenter provider, and
 * each injectMembers call takes a SelectTopicPresenter from that provider and stores it as the
 * activity's mPresenter through the BaseActivity injector.
 */
package com.talvetra.acbox.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.mvp.presenter.SelectTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTopicActivity_MembersInjector implements MembersInjector<SelectTopicActivity> {
  private final Provider<SelectTopicPresenter> mPresenterProvider;

  public SelectTopicActivity_MembersInjector(Provider<SelectTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTopicActivity> create(
      Provider<SelectTopicPresenter> mPresenterProvider) {
    return new SelectTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTopicActivity instance) {
    // Whether this returns a new or shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
