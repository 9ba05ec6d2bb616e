/*
 * Dagger factory for the fragment's tab titles: get() fetches the view and calls
 * DynamicFragmentModule.provideTabNames, yielding a new two-item list, public_all then
 * public_essence, on each call, since this factory caches nothing.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicFragmentModule_ProvideTabNamesFactory implements Factory<List<String>> {
  private final Provider<DynamicFragmentContract.View> viewProvider;

  public DynamicFragmentModule_ProvideTabNamesFactory(
      Provider<DynamicFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public List<String> get() {
    return provideInstance(viewProvider);
  }

  public static List<String> provideInstance(
      Provider<DynamicFragmentContract.View> viewProvider) {
    // Titles are read from the view's activity during this call.
    return proxyProvideTabNames(viewProvider.get());
  }

  public static DynamicFragmentModule_ProvideTabNamesFactory create(
      Provider<DynamicFragmentContract.View> viewProvider) {
    return new DynamicFragmentModule_ProvideTabNamesFactory(viewProvider);
  }

  public static List<String> proxyProvideTabNames(DynamicFragmentContract.View dynamicView) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        DynamicFragmentModule.provideTabNames(dynamicView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
