/*
 * Dagger factory that produces a CommentListAdapter by reading the view and comment list from
 * their providers and calling DynamicDetailModule.provideDynamicDetailAdapter. It keeps no cached
 * instance, so each get() builds a new adapter; any per-activity sharing must come from how the
 * component wraps this factory.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicDetailModule_ProvideDynamicDetailAdapterFactory implements Factory<CommentListAdapter> {
  /**
   * Supplies the view whose activity becomes the adapter's context.
   */
  private final Provider<DynamicDetailContract.View> detailViewProvider;

  /**
   * Supplies the list the adapter is built over; when that provider is scoped, every adapter gets
   * the same list instance.
   */
  private final Provider<List<CommentBean>> listProvider;

  public DynamicDetailModule_ProvideDynamicDetailAdapterFactory(
      Provider<DynamicDetailContract.View> detailViewProvider,
      Provider<List<CommentBean>> listProvider) {
    this.detailViewProvider = detailViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CommentListAdapter get() {
    return provideInstance(detailViewProvider, listProvider);
  }

  public static CommentListAdapter provideInstance(
      Provider<DynamicDetailContract.View> detailViewProvider,
      Provider<List<CommentBean>> listProvider) {
    return proxyProvideDynamicDetailAdapter(detailViewProvider.get(), listProvider.get());
  }

  public static DynamicDetailModule_ProvideDynamicDetailAdapterFactory create(
      Provider<DynamicDetailContract.View> detailViewProvider,
      Provider<List<CommentBean>> listProvider) {
    return new DynamicDetailModule_ProvideDynamicDetailAdapterFactory(detailViewProvider, listProvider);
  }

  public static CommentListAdapter proxyProvideDynamicDetailAdapter(
      DynamicDetailContract.View detailView, List<CommentBean> list) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(
        DynamicDetailModule.provideDynamicDetailAdapter(detailView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
