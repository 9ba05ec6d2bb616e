/*
 * Supplies the presenter to a WishingWellActivity: create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider and hands it to the base activity's
 * injector, which sets the presenter field the activity uses.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.WishingWellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishingWellActivity_MembersInjector implements MembersInjector<WishingWellActivity> {
  private final Provider<WishingWellPresenter> mPresenterProvider;

  public WishingWellActivity_MembersInjector(Provider<WishingWellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WishingWellActivity> create(
      Provider<WishingWellPresenter> mPresenterProvider) {
    return new WishingWellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WishingWellActivity instance) {
    // The provider is queried on every injection, so each activity gets whatever instance the
    // provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
