/*
 * Supplies the DynamicBean list for the dynamic-topic screen by calling
 * DynamicTopicModule.provideList, with no inputs of its own.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicTopicModule_ProvideListFactory implements Factory<List<DynamicBean>> {
  /**
   * The factory holds no state, so create() hands out this one shared instance instead of building
   * new ones.
   */
  private static final DynamicTopicModule_ProvideListFactory INSTANCE = new DynamicTopicModule_ProvideListFactory();

  @Override
  public List<DynamicBean> get() {
    return provideInstance();
  }

  public static List<DynamicBean> provideInstance() {
    return proxyProvideList();
  }

  public static DynamicTopicModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DynamicBean> proxyProvideList() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(DynamicTopicModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
