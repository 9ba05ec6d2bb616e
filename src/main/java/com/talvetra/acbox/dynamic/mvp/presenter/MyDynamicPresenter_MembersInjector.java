/*
 * Fills the six @Inject fields of an existing MyDynamicPresenter from Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static inject
 * method, which writes the field directly. This is why the presenter's injected fields have
 * package access instead of being private. No presenter is created here, so the instance must
 * already exist. Calling injectMembers again overwrites every field with new provider values.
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

public final class MyDynamicPresenter_MembersInjector
    implements MembersInjector<MyDynamicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  public MyDynamicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.dataListProvider = dataListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to the constructor. It keeps the providers for later injectMembers calls.
   */
  public static MembersInjector<MyDynamicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    return new MyDynamicPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  /**
   * Calls each provider's get() once per call, in the same order as the factory's provideInstance.
   */
  @Override
  public void injectMembers(MyDynamicPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectDataList(instance, dataListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so that the factory can inject without creating a members injector. It is a
   * plain field write with no null check.
   */
  public static void injectMErrorHandler(
      MyDynamicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyDynamicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyDynamicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyDynamicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the list reference itself, so the presenter works on whatever list the provider
   * returns.
   */
  public static void injectDataList(MyDynamicPresenter instance, List<DynamicBean> dataList) {
    instance.dataList = dataList;
  }

  public static void injectMAdapter(MyDynamicPresenter instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
