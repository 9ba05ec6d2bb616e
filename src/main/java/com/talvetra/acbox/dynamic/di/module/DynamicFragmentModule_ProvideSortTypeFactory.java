/*
 * Dagger factory for the fragment's sort options: get() fetches the view and calls
 * DynamicFragmentModule.provideSortType, which returns a new three-entry TypeBean list with ids 1,
 * 2 and 3 on each call.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicFragmentModule_ProvideSortTypeFactory implements Factory<List<TypeBean>> {
  private final Provider<DynamicFragmentContract.View> viewProvider;

  public DynamicFragmentModule_ProvideSortTypeFactory(
      Provider<DynamicFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public List<TypeBean> get() {
    return provideInstance(viewProvider);
  }

  public static List<TypeBean> provideInstance(
      Provider<DynamicFragmentContract.View> viewProvider) {
    // Labels are looked up through the view's activity during this call, not when the factory is
    // created.
    return proxyProvideSortType(viewProvider.get());
  }

  public static DynamicFragmentModule_ProvideSortTypeFactory create(
      Provider<DynamicFragmentContract.View> viewProvider) {
    return new DynamicFragmentModule_ProvideSortTypeFactory(viewProvider);
  }

  public static List<TypeBean> proxyProvideSortType(DynamicFragmentContract.View dynamicView) {
    // A null list fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        DynamicFragmentModule.provideSortType(dynamicView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
