/*
 * Dagger factory for the detail view's comment list; each call ends in
 * DynamicDetailModule.provideList, which returns a new empty ArrayList.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.CommentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicDetailModule_ProvideListFactory implements Factory<List<CommentBean>> {
  /**
   * Holds no state, so create() hands out this one shared instance.
   */
  private static final DynamicDetailModule_ProvideListFactory INSTANCE = new DynamicDetailModule_ProvideListFactory();

  @Override
  public List<CommentBean> get() {
    return provideInstance();
  }

  public static List<CommentBean> provideInstance() {
    return proxyProvideList();
  }

  public static DynamicDetailModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CommentBean> proxyProvideList() {
    // Fails with a NullPointerException and this message if provideList returns null.
    return Preconditions.checkNotNull(
        DynamicDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
