/*
 * Fills the injected members of a MyProfileActivity from two providers. The presenter is set
 * through the base activity's injector, and the PersonFragment field is set directly. Each
 * injectMembers call takes a new get() from both providers, so whether the instances are shared
 * depends on the providers' scope.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.person.mvp.presenter.MyProfilePresenter;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  private final Provider<MyProfilePresenter> mPresenterProvider;

  private final Provider<PersonFragment> mFragmentProvider;

  public MyProfileActivity_MembersInjector(
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<PersonFragment> mFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentProvider = mFragmentProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<PersonFragment> mFragmentProvider) {
    return new MyProfileActivity_MembersInjector(mPresenterProvider, mFragmentProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // The presenter field belongs to the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFragment(instance, mFragmentProvider.get());
  }

  public static void injectMFragment(
      MyProfileActivity instance, PersonFragment mFragment) {
    instance.mFragment = mFragment;
  }
}
