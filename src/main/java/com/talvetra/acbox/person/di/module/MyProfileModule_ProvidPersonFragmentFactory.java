/*
 * Hands PersonFragment to Dagger through MyProfileModule.providPersonFragment. get and
 * provideInstance both end in proxyProvidPersonFragment, and create returns one shared INSTANCE
 * because there is nothing to inject into the factory.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvidPersonFragmentFactory implements Factory<PersonFragment> {
  /**
   * Stateless, so a single instance is shared by every caller of create.
   */
  private static final MyProfileModule_ProvidPersonFragmentFactory INSTANCE = new MyProfileModule_ProvidPersonFragmentFactory();

  @Override
  public PersonFragment get() {
    return provideInstance();
  }

  public static PersonFragment provideInstance() {
    return proxyProvidPersonFragment();
  }

  public static MyProfileModule_ProvidPersonFragmentFactory create() {
    return INSTANCE;
  }

  /**
   * If the module method returned null, checkNotNull would throw a NullPointerException with this
   * message.
   */
  public static PersonFragment proxyProvidPersonFragment() {
    return Preconditions.checkNotNull(
        MyProfileModule.providPersonFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
