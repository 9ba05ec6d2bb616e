/*
 * Gives a MyGiftActivity its presenter: each injectMembers call takes one instance from the
 * provider and passes it to the base activity's injector as mPresenter, the field that
 * requestGifts checks before sending a request.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.home.mvp.presenter.MyGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyGiftActivity_MembersInjector implements MembersInjector<MyGiftActivity> {
  private final Provider<MyGiftPresenter> mPresenterProvider;

  public MyGiftActivity_MembersInjector(Provider<MyGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGiftActivity> create(
      Provider<MyGiftPresenter> mPresenterProvider) {
    return new MyGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyGiftActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
