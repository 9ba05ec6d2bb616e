/*
 * Dagger factory for the tab fragment's DynamicBean list; each call ends in
 * DynamicTabModule.provideList and returns a new empty ArrayList.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicTabModule_ProvideListFactory implements Factory<List<DynamicBean>> {
  /**
   * Stateless, so create() hands out this one instance.
   */
  private static final DynamicTabModule_ProvideListFactory INSTANCE = new DynamicTabModule_ProvideListFactory();

  @Override
  public List<DynamicBean> get() {
    return provideInstance();
  }

  public static List<DynamicBean> provideInstance() {
    return proxyProvideList();
  }

  public static DynamicTabModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DynamicBean> proxyProvideList() {
    // A null result fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        DynamicTabModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
