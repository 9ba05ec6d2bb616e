/*
 * Supplies the tab name strings for the dynamic-topic screen by fetching the view from
 * viewProvider and passing it to DynamicTopicModule.provideTabNames, going through get(),
 * provideInstance and proxyProvideTabNames in that order.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicTopicModule_ProvideTabNamesFactory implements Factory<List<String>> {
  private final Provider<DynamicTopicContract.View> viewProvider;

  public DynamicTopicModule_ProvideTabNamesFactory(Provider<DynamicTopicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public List<String> get() {
    return provideInstance(viewProvider);
  }

  public static List<String> provideInstance(Provider<DynamicTopicContract.View> viewProvider) {
    // Nothing is cached here, so each get() resolves the view again and calls the module method
    // again.
    return proxyProvideTabNames(viewProvider.get());
  }

  public static DynamicTopicModule_ProvideTabNamesFactory create(
      Provider<DynamicTopicContract.View> viewProvider) {
    return new DynamicTopicModule_ProvideTabNamesFactory(viewProvider);
  }

  public static List<String> proxyProvideTabNames(DynamicTopicContract.View view) {
    // Throws NullPointerException if the module returns null instead of a list.
    return Preconditions.checkNotNull(DynamicTopicModule.provideTabNames(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
