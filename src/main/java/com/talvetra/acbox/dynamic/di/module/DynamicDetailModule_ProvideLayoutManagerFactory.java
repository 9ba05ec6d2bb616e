/*
 * Dagger factory for the detail view's RecyclerView.LayoutManager: get() pulls the view from its
 * provider and delegates to DynamicDetailModule.provideLayoutManager, creating a new manager on
 * every call because nothing is cached here.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DynamicDetailContract.View> viewProvider;

  public DynamicDetailModule_ProvideLayoutManagerFactory(
      Provider<DynamicDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<DynamicDetailContract.View> viewProvider) {
    // The view is fetched from its provider only when get() runs.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DynamicDetailModule_ProvideLayoutManagerFactory create(
      Provider<DynamicDetailContract.View> viewProvider) {
    return new DynamicDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(DynamicDetailContract.View view) {
    // A null return from the module method becomes a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        DynamicDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
