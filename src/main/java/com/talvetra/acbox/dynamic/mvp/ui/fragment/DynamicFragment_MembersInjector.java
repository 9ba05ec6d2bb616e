/*
 * Copies provider values into a DynamicFragment: injectMembers calls each provider once per call
 * and writes the presenter through the base fragment's injector, then sortList, tabNames and
 * mErrorHandler through static setters. Those setters assign the fields directly, so the matching
 * fields in DynamicFragment must stay non-private and in this package.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicFragmentPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<DynamicFragmentPresenter> mPresenterProvider;

  private final Provider<List<TypeBean>> sortListProvider;

  private final Provider<List<String>> tabNamesProvider;

  /**
   * Parameters here and in create come in the order presenter, sortList, tabNames, error handler,
   * which differs from the field order; callers must pass providers in this order.
   */
  public DynamicFragment_MembersInjector(
      Provider<DynamicFragmentPresenter> mPresenterProvider,
      Provider<List<TypeBean>> sortListProvider,
      Provider<List<String>> tabNamesProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sortListProvider = sortListProvider;
    this.tabNamesProvider = tabNamesProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicFragmentPresenter> mPresenterProvider,
      Provider<List<TypeBean>> sortListProvider,
      Provider<List<String>> tabNamesProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DynamicFragment_MembersInjector(mPresenterProvider, sortListProvider, tabNamesProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // The presenter goes first, through the base class injector because mPresenter belongs to
    // BaseFragment; every injection calls get() again on each provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSortList(instance, sortListProvider.get());
    injectTabNames(instance, tabNamesProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectSortList(DynamicFragment instance, List<TypeBean> sortList) {
    instance.sortList = sortList;
  }

  public static void injectTabNames(DynamicFragment instance, List<String> tabNames) {
    instance.tabNames = tabNames;
  }

  public static void injectMErrorHandler(DynamicFragment instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
