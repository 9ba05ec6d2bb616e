/*
 * Dagger factory for HeadLinePresenter: it keeps one Provider per dependency and on each get
 * builds a new presenter through its constructor with the model and view, then writes the four
 * @Inject fields through HeadLinePresenter_MembersInjector's static setters. create only wraps the
 * providers, and newHeadLinePresenter skips field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HeadLineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeadLinePresenter_Factory implements Factory<HeadLinePresenter> {
  // Providers are stored rather than values, so nothing is resolved until get runs and each get
  // asks every provider again.
  private final Provider<HeadLineContract.Model> modelProvider;

  private final Provider<HeadLineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HeadLinePresenter_Factory(Provider<HeadLineContract.Model> modelProvider,
      Provider<HeadLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HeadLinePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HeadLinePresenter provideInstance(
      Provider<HeadLineContract.Model> modelProvider,
      Provider<HeadLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments come first; the fields are set only after the constructor returns, so
    // the constructor cannot use mErrorHandler, mApplication, mImageLoader or mAppManager.
    HeadLinePresenter instance = new HeadLinePresenter(modelProvider.get(), rootViewProvider.get());
    HeadLinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HeadLinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HeadLinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HeadLinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is called here.
  public static HeadLinePresenter_Factory create(Provider<HeadLineContract.Model> modelProvider,
      Provider<HeadLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HeadLinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter with its four injected fields left null; such an instance has no
  // mApplication to read the user id from, so it must be member-injected before getHomeData.
  public static HeadLinePresenter newHeadLinePresenter(HeadLineContract.Model model,
      HeadLineContract.View rootView) {
    return new HeadLinePresenter(model, rootView);
  }
}
