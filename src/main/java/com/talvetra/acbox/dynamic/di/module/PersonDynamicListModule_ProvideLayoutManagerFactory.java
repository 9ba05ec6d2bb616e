/*
 * Supplies the layout manager for the person dynamic list screen: get() calls provideInstance,
 * which takes the view from viewProvider and passes it through proxyProvideLayoutManager to
 * PersonDynamicListModule.provideLayoutManager, which builds a LinearLayoutManager from
 * view.getActivity().
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonDynamicListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PersonDynamicListContract.View> viewProvider;

  public PersonDynamicListModule_ProvideLayoutManagerFactory(
      Provider<PersonDynamicListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<PersonDynamicListContract.View> viewProvider) {
    // The view provider is queried on each call, and nothing is cached in this factory.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static PersonDynamicListModule_ProvideLayoutManagerFactory create(
      Provider<PersonDynamicListContract.View> viewProvider) {
    return new PersonDynamicListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      PersonDynamicListContract.View view) {
    // A null layout manager throws NullPointerException instead of reaching the injectee.
    return Preconditions.checkNotNull(PersonDynamicListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
