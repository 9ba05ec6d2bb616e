/*
 * Builds DataPresenter objects through Dagger's Factory interface. It holds one Provider for each
 * dependency, and each get() call reads every provider once: the model and view go to the
 * constructor, then the error handler, application, image loader and app manager are set as fields
 * through DataPresenter_MembersInjector's static setters. Construction always comes before field
 * setting, so those four fields are still unset while DataPresenter's constructor runs. create()
 * wraps a set of providers in a new factory, and newDataPresenter() runs the constructor alone.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.DataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private final Provider<DataContract.Model> modelProvider;

  private final Provider<DataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataPresenter_Factory(
      Provider<DataContract.Model> modelProvider,
      Provider<DataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers; nothing is cached, so two
   * calls give two separate presenters.
   */
  @Override
  public DataPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static DataPresenter provideInstance(
      Provider<DataContract.Model> modelProvider,
      Provider<DataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view providers are both read on every call, and the instance exists before any
    // field is set.
    DataPresenter instance = new DataPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once per instance, in this order: error handler, application, image
    // loader, app manager; if one throws, the half-built instance is never returned.
    DataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataPresenter_Factory create(
      Provider<DataContract.Model> modelProvider,
      Provider<DataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor only; this method sets none of the four fields that provideInstance sets,
   * so the caller must supply them some other way.
   */
  public static DataPresenter newDataPresenter(DataContract.Model model,
      DataContract.View rootView) {
    return new DataPresenter(model, rootView);
  }
}
