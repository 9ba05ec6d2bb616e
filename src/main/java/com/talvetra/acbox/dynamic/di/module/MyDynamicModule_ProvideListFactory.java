/*
 * Supplies the list for the my-dynamic fragment by calling MyDynamicModule.provideList, which
 * returns a new empty ArrayList on each call.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyDynamicModule_ProvideListFactory implements Factory<List<DynamicBean>> {
  /**
   * The factory is stateless, so create() always returns this shared instance.
   */
  private static final MyDynamicModule_ProvideListFactory INSTANCE = new MyDynamicModule_ProvideListFactory();

  @Override
  public List<DynamicBean> get() {
    return provideInstance();
  }

  public static List<DynamicBean> provideInstance() {
    return proxyProvideList();
  }

  public static MyDynamicModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DynamicBean> proxyProvideList() {
    // A null list throws NullPointerException.
    return Preconditions.checkNotNull(MyDynamicModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
