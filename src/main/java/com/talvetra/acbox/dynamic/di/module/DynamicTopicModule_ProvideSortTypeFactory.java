/*
 * Supplies the list of TypeBean sort options for the dynamic-topic screen: get() routes through
 * provideInstance, which takes the view from viewProvider and passes it to
 * DynamicTopicModule.provideSortType via proxyProvideSortType.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicTopicModule_ProvideSortTypeFactory implements Factory<List<TypeBean>> {
  private final Provider<DynamicTopicContract.View> viewProvider;

  public DynamicTopicModule_ProvideSortTypeFactory(
      Provider<DynamicTopicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public List<TypeBean> get() {
    return provideInstance(viewProvider);
  }

  public static List<TypeBean> provideInstance(Provider<DynamicTopicContract.View> viewProvider) {
    // The static path lets callers build the list from any View provider without creating a
    // factory object.
    return proxyProvideSortType(viewProvider.get());
  }

  public static DynamicTopicModule_ProvideSortTypeFactory create(
      Provider<DynamicTopicContract.View> viewProvider) {
    return new DynamicTopicModule_ProvideSortTypeFactory(viewProvider);
  }

  public static List<TypeBean> proxyProvideSortType(DynamicTopicContract.View view) {
    // A null list from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(DynamicTopicModule.provideSortType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
