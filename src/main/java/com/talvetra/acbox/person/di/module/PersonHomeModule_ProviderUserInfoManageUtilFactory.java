/*
 * Creates a UserInfoManageUtil for Dagger from a PersonHomeContract.View. Each get asks
 * viewProvider for the view, passes it through proxyProviderUserInfoManageUtil to
 * PersonHomeModule.providerUserInfoManageUtil, and null-checks the result. Nothing is cached here,
 * so repeated get calls each build a new helper.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonHomeModule_ProviderUserInfoManageUtilFactory implements Factory<UserInfoManageUtil> {
  /**
   * Kept as a Provider so the view is looked up only when get runs.
   */
  private final Provider<PersonHomeContract.View> viewProvider;

  public PersonHomeModule_ProviderUserInfoManageUtilFactory(Provider<PersonHomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoManageUtil get() {
    return provideInstance(viewProvider);
  }

  public static UserInfoManageUtil provideInstance(Provider<PersonHomeContract.View> viewProvider) {
    return proxyProviderUserInfoManageUtil(viewProvider.get());
  }

  /**
   * Returns a fresh factory per call, since each one binds its own viewProvider.
   */
  public static PersonHomeModule_ProviderUserInfoManageUtilFactory create(Provider<PersonHomeContract.View> viewProvider) {
    return new PersonHomeModule_ProviderUserInfoManageUtilFactory(viewProvider);
  }

  /**
   * Can be used directly when a view is already available; a null result throws
   * NullPointerException.
   */
  public static UserInfoManageUtil proxyProviderUserInfoManageUtil(PersonHomeContract.View view) {
    return Preconditions.checkNotNull(
        PersonHomeModule.providerUserInfoManageUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
