/*
 * Dagger factory that produces a DynamicAdapter for DynamicTabModule: get() resolves the tab view
 * and DynamicBean list from their providers and hands them to provideDynamicAdapter. Each get()
 * creates a new adapter, as nothing is cached here.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicTabModule_ProvideDynamicAdapterFactory implements Factory<DynamicAdapter> {
  /**
   * Source of the view whose getFragmentContext() becomes the adapter's context.
   */
  private final Provider<DynamicTabContract.View> dynamicViewProvider;

  /**
   * Source of the backing list; when scoped, every adapter built here uses the same list instance.
   */
  private final Provider<List<DynamicBean>> listProvider;

  public DynamicTabModule_ProvideDynamicAdapterFactory(
      Provider<DynamicTabContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DynamicAdapter get() {
    return provideInstance(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter provideInstance(
      Provider<DynamicTabContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    // The view is resolved before the list, each only when get() runs.
    return proxyProvideDynamicAdapter(dynamicViewProvider.get(), listProvider.get());
  }

  public static DynamicTabModule_ProvideDynamicAdapterFactory create(
      Provider<DynamicTabContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return new DynamicTabModule_ProvideDynamicAdapterFactory(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter proxyProvideDynamicAdapter(DynamicTabContract.View dynamicView,
      List<DynamicBean> list) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        DynamicTabModule.provideDynamicAdapter(dynamicView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
