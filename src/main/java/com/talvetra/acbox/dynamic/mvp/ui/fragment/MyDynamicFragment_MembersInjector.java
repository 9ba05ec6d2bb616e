/*
 * Fills a MyDynamicFragment's injected fields from three providers. The presenter goes through the
 * base fragment's injector, and the adapter and layout manager are written straight into fields.
 * The providers are fixed at construction, and each injectMembers call asks every one of them for
 * a value again.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.presenter.MyDynamicPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicFragment_MembersInjector implements MembersInjector<MyDynamicFragment> {
  private final Provider<MyDynamicPresenter> mPresenterProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MyDynamicFragment_MembersInjector(
      Provider<MyDynamicPresenter> mPresenterProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MyDynamicFragment> create(
      Provider<MyDynamicPresenter> mPresenterProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MyDynamicFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * The presenter is set before the adapter and layout manager, so if a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(MyDynamicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must stay non-private in the fragment. It can also be
   * called on its own to set this one field without touching the other providers.
   */
  public static void injectMAdapter(MyDynamicFragment instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      MyDynamicFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
