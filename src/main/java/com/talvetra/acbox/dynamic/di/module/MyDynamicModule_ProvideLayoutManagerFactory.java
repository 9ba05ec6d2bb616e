/*
 * Supplies the layout manager for the my-dynamic fragment: get() calls provideInstance, which
 * takes the view from viewProvider and passes it via proxyProvideLayoutManager to
 * MyDynamicModule.provideLayoutManager, which wraps the view's context in a LinearLayoutManager.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDynamicModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyDynamicContract.View> viewProvider;

  public MyDynamicModule_ProvideLayoutManagerFactory(Provider<MyDynamicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<MyDynamicContract.View> viewProvider) {
    // Nothing is cached here; the fragment scope on the module method is what keeps one instance
    // per fragment.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyDynamicModule_ProvideLayoutManagerFactory create(
      Provider<MyDynamicContract.View> viewProvider) {
    return new MyDynamicModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyDynamicContract.View view) {
    // Fails with NullPointerException on a null result.
    return Preconditions.checkNotNull(MyDynamicModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
