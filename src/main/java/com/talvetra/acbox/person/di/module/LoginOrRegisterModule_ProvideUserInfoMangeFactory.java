/*
 * Builds a UserInfoManageUtil for Dagger from a LoginOrRegisterContract.View. On each get the view
 * is pulled from viewProvider, passed through proxyProvideUserInfoMange to
 * LoginOrRegisterModule.provideUserInfoMange, and the result is null-checked. This class caches
 * nothing, so each get builds a new helper.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginOrRegisterModule_ProvideUserInfoMangeFactory implements Factory<UserInfoManageUtil> {
  /**
   * Held as a Provider so the view is resolved at each get, not when the factory is created.
   */
  private final Provider<LoginOrRegisterContract.View> viewProvider;

  public LoginOrRegisterModule_ProvideUserInfoMangeFactory(Provider<LoginOrRegisterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoManageUtil get() {
    return provideInstance(viewProvider);
  }

  public static UserInfoManageUtil provideInstance(Provider<LoginOrRegisterContract.View> viewProvider) {
    return proxyProvideUserInfoMange(viewProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create returns a new object per call, since each one
   * carries its own viewProvider.
   */
  public static LoginOrRegisterModule_ProvideUserInfoMangeFactory create(Provider<LoginOrRegisterContract.View> viewProvider) {
    return new LoginOrRegisterModule_ProvideUserInfoMangeFactory(viewProvider);
  }

  /**
   * Callable directly when a view is already at hand; a null result from the module throws
   * NullPointerException.
   */
  public static UserInfoManageUtil proxyProvideUserInfoMange(LoginOrRegisterContract.View view) {
    return Preconditions.checkNotNull(
        LoginOrRegisterModule.provideUserInfoMange(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
