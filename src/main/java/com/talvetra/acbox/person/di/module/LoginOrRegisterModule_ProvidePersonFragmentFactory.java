/*
 * Supplies PersonFragment to Dagger by delegating to LoginOrRegisterModule.providePersonFragment.
 * get, provideInstance and proxyProvidePersonFragment form one call chain, and create always hands
 * back the shared INSTANCE because the factory holds no dependencies.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOrRegisterModule_ProvidePersonFragmentFactory implements Factory<PersonFragment> {
  /**
   * The factory has no fields, so one shared object serves every caller.
   */
  private static final LoginOrRegisterModule_ProvidePersonFragmentFactory INSTANCE = new LoginOrRegisterModule_ProvidePersonFragmentFactory();

  @Override
  public PersonFragment get() {
    return provideInstance();
  }

  public static PersonFragment provideInstance() {
    return proxyProvidePersonFragment();
  }

  public static LoginOrRegisterModule_ProvidePersonFragmentFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNull turns a null from the module method into a NullPointerException carrying this
   * message rather than injecting null.
   */
  public static PersonFragment proxyProvidePersonFragment() {
    return Preconditions.checkNotNull(
        LoginOrRegisterModule.providePersonFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
