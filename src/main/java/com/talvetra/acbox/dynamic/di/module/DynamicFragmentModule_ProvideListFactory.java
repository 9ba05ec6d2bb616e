/*
 * Dagger factory for the fragment's DynamicBean list; every call reaches
 * DynamicFragmentModule.provideList and so yields a new empty ArrayList.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicFragmentModule_ProvideListFactory implements Factory<List<DynamicBean>> {
  /**
   * Stateless single factory that create() returns instead of allocating a fresh object.
   */
  private static final DynamicFragmentModule_ProvideListFactory INSTANCE = new DynamicFragmentModule_ProvideListFactory();

  @Override
  public List<DynamicBean> get() {
    return provideInstance();
  }

  public static List<DynamicBean> provideInstance() {
    return proxyProvideList();
  }

  public static DynamicFragmentModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DynamicBean> proxyProvideList() {
    // Rejects a null list with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        DynamicFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
