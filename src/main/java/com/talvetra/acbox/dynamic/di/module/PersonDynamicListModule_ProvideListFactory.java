/*
 * Supplies the DynamicBean list for the person dynamic list screen by calling
 * PersonDynamicListModule.provideList, which returns a new empty ArrayList.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PersonDynamicListModule_ProvideListFactory implements Factory<List<DynamicBean>> {
  /**
   * The factory holds no state, so create() returns this one shared instance.
   */
  private static final PersonDynamicListModule_ProvideListFactory INSTANCE = new PersonDynamicListModule_ProvideListFactory();

  @Override
  public List<DynamicBean> get() {
    return provideInstance();
  }

  public static List<DynamicBean> provideInstance() {
    return proxyProvideList();
  }

  public static PersonDynamicListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DynamicBean> proxyProvideList() {
    // Throws NullPointerException on a null list.
    return Preconditions.checkNotNull(PersonDynamicListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
