/*
 * Assigns the six @Inject fields of DynamicTabPresenter from stored Providers. injectMembers
 * fetches one value from every provider per call and hands each to a static setter. The factory
 * calls the same static setters after constructing a presenter, so both paths fill the fields the
 * same way. The setters write the fields directly, which works because the fields are
 * package-private and this class is in the presenter's package.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicTabPresenter_MembersInjector implements MembersInjector<DynamicTabPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  public DynamicTabPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public static MembersInjector<DynamicTabPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    return new DynamicTabPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  /**
   * Overwrites fields that are already set. Calling it twice on one presenter swaps in whatever
   * adapter and list the providers return next, and items loaded into the old list stay in that
   * old list.
   */
  @Override
  public void injectMembers(DynamicTabPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectMErrorHandler(
      DynamicTabPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DynamicTabPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DynamicTabPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DynamicTabPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(DynamicTabPresenter instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter keeps this exact list object and adds and clears items in it as pages load. Any
   * other holder of the same list therefore sees those changes.
   */
  public static void injectDataList(DynamicTabPresenter instance, List<DynamicBean> dataList) {
    instance.dataList = dataList;
  }
}
