/*
 * Dagger factory for DynamicFragmentModule's LayoutManager: get() fetches the view from its
 * provider and delegates to provideLayoutManager, which wraps view.getActivity() in a new
 * LinearLayoutManager. Nothing is cached here, so sharing one manager per fragment depends on the
 * component applying the scope.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicFragmentModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DynamicFragmentContract.View> viewProvider;

  public DynamicFragmentModule_ProvideLayoutManagerFactory(
      Provider<DynamicFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<DynamicFragmentContract.View> viewProvider) {
    // The view is fetched only when get() runs.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DynamicFragmentModule_ProvideLayoutManagerFactory create(
      Provider<DynamicFragmentContract.View> viewProvider) {
    return new DynamicFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      DynamicFragmentContract.View dynamicView) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DynamicFragmentModule.provideLayoutManager(dynamicView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
