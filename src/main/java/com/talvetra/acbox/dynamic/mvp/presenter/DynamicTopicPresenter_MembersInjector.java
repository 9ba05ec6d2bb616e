/*
 * Sets the six field dependencies of a DynamicTopicPresenter that already exists. injectMembers
 * pulls one value from each stored provider and hands it to a static setter.
 * DynamicTopicPresenter_Factory calls the same static setters after construction, so both paths
 * set fields the same way. Each setter writes straight into a presenter field, which is reachable
 * because both classes share a package.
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

public final class DynamicTopicPresenter_MembersInjector implements MembersInjector<DynamicTopicPresenter> {
  /**
   * Held unresolved; values are fetched only inside injectMembers, once per call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  public DynamicTopicPresenter_MembersInjector(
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

  public static MembersInjector<DynamicTopicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    return new DynamicTopicPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  /**
   * Each call reads every provider again and overwrites the fields, so injecting twice replaces
   * the earlier references.
   */
  @Override
  public void injectMembers(DynamicTopicPresenter instance) {
    // The order matches the factory: error handler, application, image loader, app manager,
    // adapter, then data list.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  /**
   * Static, so the factory can set one field without building an injector. The value is stored as
   * given, null included.
   */
  public static void injectMErrorHandler(DynamicTopicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DynamicTopicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DynamicTopicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DynamicTopicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(DynamicTopicPresenter instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list reference itself is stored, so the presenter holds the same list object the provider
   * returned.
   */
  public static void injectDataList(DynamicTopicPresenter instance, List<DynamicBean> dataList) {
    instance.dataList = dataList;
  }
}
