/*
 * Builds a UserInfoManageUtil for Dagger from a VerificationCodeContract.View. Every get pulls the
 * view from viewProvider, hands it through proxyProvideUserInfoManageUtil to
 * VerificationCodeModule.provideUserInfoManageUtil, and null-checks what comes back. The class
 * caches nothing itself, so each get yields a new helper.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideUserInfoManageUtilFactory implements Factory<UserInfoManageUtil> {
  /**
   * Stored as a Provider so the view is resolved at each get rather than when the factory is
   * built.
   */
  private final Provider<VerificationCodeContract.View> viewProvider;

  public VerificationCodeModule_ProvideUserInfoManageUtilFactory(Provider<VerificationCodeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoManageUtil get() {
    return provideInstance(viewProvider);
  }

  public static UserInfoManageUtil provideInstance(Provider<VerificationCodeContract.View> viewProvider) {
    return proxyProvideUserInfoManageUtil(viewProvider.get());
  }

  /**
   * Each call makes a new factory, because every instance carries its own viewProvider.
   */
  public static VerificationCodeModule_ProvideUserInfoManageUtilFactory create(Provider<VerificationCodeContract.View> viewProvider) {
    return new VerificationCodeModule_ProvideUserInfoManageUtilFactory(viewProvider);
  }

  /**
   * Usable directly with a view already in hand; if the module returns null, checkNotNull throws
   * NullPointerException with this message.
   */
  public static UserInfoManageUtil proxyProvideUserInfoManageUtil(VerificationCodeContract.View view) {
    return Preconditions.checkNotNull(
        VerificationCodeModule.provideUserInfoManageUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
