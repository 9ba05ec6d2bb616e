/*
 * Supplies a DynamicAdapter for the dynamic-topic screen by pulling the topic view and a
 * DynamicBean list from their providers and passing both to
 * DynamicTopicModule.provideDynamicAdapter. get() delegates to the static provideInstance, which
 * resolves the two providers in order, view first and list second, and hands the values to
 * proxyProvideDynamicAdapter, where a null result is rejected.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicTopicModule_ProvideDynamicAdapterFactory implements Factory<DynamicAdapter> {
  private final Provider<DynamicTopicContract.View> dynamicViewProvider;

  private final Provider<List<DynamicBean>> listProvider;

  public DynamicTopicModule_ProvideDynamicAdapterFactory(
      Provider<DynamicTopicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DynamicAdapter get() {
    return provideInstance(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter provideInstance(Provider<DynamicTopicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    // Each call resolves both providers afresh, so whether the adapter shares its list with other
    // injectees depends on how listProvider is scoped, not on this factory.
    return proxyProvideDynamicAdapter(dynamicViewProvider.get(), listProvider.get());
  }

  public static DynamicTopicModule_ProvideDynamicAdapterFactory create(
      Provider<DynamicTopicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return new DynamicTopicModule_ProvideDynamicAdapterFactory(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter proxyProvideDynamicAdapter(DynamicTopicContract.View view,
      List<DynamicBean> list) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(DynamicTopicModule.provideDynamicAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
