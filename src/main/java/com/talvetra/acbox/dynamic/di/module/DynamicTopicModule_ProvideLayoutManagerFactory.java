/*
 * Supplies the RecyclerView.LayoutManager for the dynamic-topic screen: get() runs
 * provideInstance, which fetches the view from viewProvider and passes it to
 * DynamicTopicModule.provideLayoutManager through proxyProvideLayoutManager.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicTopicModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DynamicTopicContract.View> viewProvider;

  public DynamicTopicModule_ProvideLayoutManagerFactory(
      Provider<DynamicTopicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<DynamicTopicContract.View> viewProvider) {
    // The view is fetched on every call, and no layout manager is cached in this factory.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DynamicTopicModule_ProvideLayoutManagerFactory create(
      Provider<DynamicTopicContract.View> viewProvider) {
    return new DynamicTopicModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(DynamicTopicContract.View view) {
    // Rejects a null layout manager with NullPointerException, so this factory never returns null.
    return Preconditions.checkNotNull(DynamicTopicModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
