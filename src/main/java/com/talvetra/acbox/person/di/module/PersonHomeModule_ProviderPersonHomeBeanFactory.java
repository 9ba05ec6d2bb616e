/*
 * Provides PersonHomeBean to Dagger by calling PersonHomeModule.providerPersonHomeBean. get and
 * provideInstance both route through proxyProviderPersonHomeBean, and create always returns the
 * single INSTANCE because the factory has no dependencies.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonHomeModule_ProviderPersonHomeBeanFactory implements Factory<PersonHomeBean> {
  /**
   * No state is held, so one instance is enough for every caller.
   */
  private static final PersonHomeModule_ProviderPersonHomeBeanFactory INSTANCE = new PersonHomeModule_ProviderPersonHomeBeanFactory();

  @Override
  public PersonHomeBean get() {
    return provideInstance();
  }

  public static PersonHomeBean provideInstance() {
    return proxyProviderPersonHomeBean();
  }

  public static PersonHomeModule_ProviderPersonHomeBeanFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method becomes a NullPointerException with this message instead of an
   * injected null.
   */
  public static PersonHomeBean proxyProviderPersonHomeBean() {
    return Preconditions.checkNotNull(
        PersonHomeModule.providerPersonHomeBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
