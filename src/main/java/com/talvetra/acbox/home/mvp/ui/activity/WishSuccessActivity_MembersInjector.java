/*
 * Injects the activity's presenter. injectMembers takes one WishSuccessPresenter from the provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter, which is how mPresenter is
 * set when setupActivityComponent calls inject.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.WishSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishSuccessActivity_MembersInjector implements MembersInjector<WishSuccessActivity> {
  private final Provider<WishSuccessPresenter> mPresenterProvider;

  public WishSuccessActivity_MembersInjector(Provider<WishSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WishSuccessActivity> create(
      Provider<WishSuccessPresenter> mPresenterProvider) {
    return new WishSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WishSuccessActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
