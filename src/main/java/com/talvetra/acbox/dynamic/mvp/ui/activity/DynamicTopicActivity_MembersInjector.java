/*
 * Fills the injected fields of DynamicTopicActivity from four providers, in this order: the
 * presenter through BaseActivity_MembersInjector, then sortList, tabNames and mErrorHandler. Each
 * injectMembers call takes one value from every provider, so whether activities share an instance
 * depends on each provider's scope. The static inject methods write the fields directly, which is
 * why those activity fields cannot be private.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTopicPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicTopicActivity_MembersInjector implements MembersInjector<DynamicTopicActivity> {
  private final Provider<DynamicTopicPresenter> mPresenterProvider;

  private final Provider<List<TypeBean>> sortListProvider;

  private final Provider<List<String>> tabNamesProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DynamicTopicActivity_MembersInjector(
      Provider<DynamicTopicPresenter> mPresenterProvider,
      Provider<List<TypeBean>> sortListProvider,
      Provider<List<String>> tabNamesProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sortListProvider = sortListProvider;
    this.tabNamesProvider = tabNamesProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DynamicTopicActivity> create(
      Provider<DynamicTopicPresenter> mPresenterProvider,
      Provider<List<TypeBean>> sortListProvider,
      Provider<List<String>> tabNamesProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Stores the providers without calling them; values are drawn only when injectMembers runs.
    return new DynamicTopicActivity_MembersInjector(
        mPresenterProvider, sortListProvider, tabNamesProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DynamicTopicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSortList(instance, sortListProvider.get());
    injectTabNames(instance, tabNamesProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectSortList(
      DynamicTopicActivity instance, List<TypeBean> sortList) {
    // Assigns the list reference as is, so the activity and whatever the provider returned hold
    // the same list object.
    instance.sortList = sortList;
  }

  public static void injectTabNames(
      DynamicTopicActivity instance, List<String> tabNames) {
    instance.tabNames = tabNames;
  }

  public static void injectMErrorHandler(
      DynamicTopicActivity instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
