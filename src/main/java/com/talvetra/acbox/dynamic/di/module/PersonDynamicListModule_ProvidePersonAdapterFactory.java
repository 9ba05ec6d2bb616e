/*
 * Supplies the DynamicAdapter for the person dynamic list screen. get() calls provideInstance,
 * which resolves the view first and the list second, then passes both through
 * proxyProvidePersonAdapter to PersonDynamicListModule.providePersonAdapter, which builds the
 * adapter from the list, view.getActivity() and DynamicAdapter.STATE_MYSELFY.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PersonDynamicListModule_ProvidePersonAdapterFactory implements Factory<DynamicAdapter> {
  private final Provider<PersonDynamicListContract.View> dynamicViewProvider;

  private final Provider<List<DynamicBean>> listProvider;

  public PersonDynamicListModule_ProvidePersonAdapterFactory(
      Provider<PersonDynamicListContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DynamicAdapter get() {
    return provideInstance(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter provideInstance(
      Provider<PersonDynamicListContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    // Both providers are resolved on every call; whether the list is shared with other injectees
    // comes from how listProvider is scoped, not from this factory.
    return proxyProvidePersonAdapter(dynamicViewProvider.get(), listProvider.get());
  }

  public static PersonDynamicListModule_ProvidePersonAdapterFactory create(
      Provider<PersonDynamicListContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return new PersonDynamicListModule_ProvidePersonAdapterFactory(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter proxyProvidePersonAdapter(PersonDynamicListContract.View view,
      List<DynamicBean> list) {
    // A null adapter is rejected with NullPointerException.
    return Preconditions.checkNotNull(PersonDynamicListModule.providePersonAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
