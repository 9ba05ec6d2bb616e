/*
 * Builds DynamicTabPresenter for Dagger by calling its constructor with the model and view. It
 * then assigns the six @Inject fields through the static setters of
 * DynamicTabPresenter_MembersInjector. One Provider is kept per dependency, and get() asks every
 * provider again on each call. Whether two presenters share an adapter or list therefore depends
 * on how those providers are scoped. create wraps the providers in a factory, and
 * newDynamicTabPresenter builds a presenter without field injection.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicTabPresenter_Factory implements Factory<DynamicTabPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is fetched only when a presenter is
   * built.
   */
  private final Provider<DynamicTabContract.Model> modelProvider;

  private final Provider<DynamicTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  public DynamicTabPresenter_Factory(
      Provider<DynamicTabContract.Model> modelProvider,
      Provider<DynamicTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Every call builds a new presenter; any reuse is up to the Dagger component holding this
   * factory.
   */
  @Override
  public DynamicTabPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  /**
   * The constructor runs first, so the presenter's user-info helper exists before any field is
   * set. Fields are then filled in the order below, all before the instance is returned.
   */
  public static DynamicTabPresenter provideInstance(
      Provider<DynamicTabContract.Model> modelProvider,
      Provider<DynamicTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    DynamicTabPresenter result =
        new DynamicTabPresenter(modelProvider.get(), rootViewProvider.get());
    DynamicTabPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
    DynamicTabPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
    DynamicTabPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
    DynamicTabPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    DynamicTabPresenter_MembersInjector.injectMAdapter(result, mAdapterProvider.get());
    DynamicTabPresenter_MembersInjector.injectDataList(result, dataListProvider.get());
    return result;
  }

  public static DynamicTabPresenter_Factory create(
      Provider<DynamicTabContract.Model> modelProvider,
      Provider<DynamicTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    return new DynamicTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  public static DynamicTabPresenter newDynamicTabPresenter(DynamicTabContract.Model model,
      DynamicTabContract.View rootView) {
    return new DynamicTabPresenter(model, rootView);
  }
}
