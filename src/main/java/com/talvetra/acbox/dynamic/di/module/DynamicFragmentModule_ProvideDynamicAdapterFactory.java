/*
 * Dagger factory that produces a DynamicAdapter for DynamicFragmentModule: get() resolves the
 * fragment view and DynamicBean list from their providers and passes them to
 * provideDynamicAdapter. No instance is cached here, so each get() creates a new adapter; the
 * module's @FragmentScope takes effect only through the component's handling of this factory.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicFragmentModule_ProvideDynamicAdapterFactory implements Factory<DynamicAdapter> {
  /**
   * Source of the view; its activity becomes the adapter's context.
   */
  private final Provider<DynamicFragmentContract.View> dynamicViewProvider;

  /**
   * Source of the backing list; with a scoped list provider every adapter is built over the same
   * list instance.
   */
  private final Provider<List<DynamicBean>> listProvider;

  public DynamicFragmentModule_ProvideDynamicAdapterFactory(
      Provider<DynamicFragmentContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DynamicAdapter get() {
    return provideInstance(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter provideInstance(
      Provider<DynamicFragmentContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return proxyProvideDynamicAdapter(dynamicViewProvider.get(), listProvider.get());
  }

  public static DynamicFragmentModule_ProvideDynamicAdapterFactory create(
      Provider<DynamicFragmentContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return new DynamicFragmentModule_ProvideDynamicAdapterFactory(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter proxyProvideDynamicAdapter(
      DynamicFragmentContract.View dynamicView, List<DynamicBean> list) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        DynamicFragmentModule.provideDynamicAdapter(dynamicView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
