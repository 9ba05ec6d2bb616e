/*
 * Supplies the DynamicAdapter for the my-dynamic fragment: get() calls provideInstance, which
 * resolves the view and then the list from their providers and passes both through
 * proxyProvidePersonAdapter to MyDynamicModule.providePersonAdapter. That method builds the
 * adapter from the list, the view's context and DynamicAdapter.STATE_MYSELFY.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyDynamicModule_ProvidePersonAdapterFactory implements Factory<DynamicAdapter> {
  private final Provider<MyDynamicContract.View> dynamicViewProvider;

  private final Provider<List<DynamicBean>> listProvider;

  public MyDynamicModule_ProvidePersonAdapterFactory(
      Provider<MyDynamicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DynamicAdapter get() {
    return provideInstance(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter provideInstance(Provider<MyDynamicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    // The list comes from listProvider, so when that is the fragment-scoped list binding, the
    // adapter gets the same instance other injectees receive.
    return proxyProvidePersonAdapter(dynamicViewProvider.get(), listProvider.get());
  }

  public static MyDynamicModule_ProvidePersonAdapterFactory create(
      Provider<MyDynamicContract.View> dynamicViewProvider,
      Provider<List<DynamicBean>> listProvider) {
    return new MyDynamicModule_ProvidePersonAdapterFactory(dynamicViewProvider, listProvider);
  }

  public static DynamicAdapter proxyProvidePersonAdapter(MyDynamicContract.View view,
      List<DynamicBean> list) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(MyDynamicModule.providePersonAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
