/*
 * Supplies HomeTabFragmentPresenter objects from six providers. get delegates to the static
 * provideInstance, which calls the model and view providers for the constructor. It then calls the
 * error handler, application, image loader and app manager providers and passes each result to the
 * matching static setter in HomeTabFragmentPresenter_MembersInjector. No instance is cached here:
 * every get call builds a new presenter and calls every provider again. create wraps the providers
 * in a factory, and newHomeTabFragmentPresenter constructs a presenter without field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One provider per dependency, stored as a final field at construction and read only inside get.
 */
public final class HomeTabFragmentPresenter_Factory implements Factory<HomeTabFragmentPresenter> {
  private final Provider<HomeTabFragmentContract.Model> modelProvider;

  private final Provider<HomeTabFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeTabFragmentPresenter_Factory(
      Provider<HomeTabFragmentContract.Model> modelProvider,
      Provider<HomeTabFragmentContract.View> rootViewProvider,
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
   * Returns a new presenter on every call; this method itself never reuses an earlier instance.
   */
  @Override
  public HomeTabFragmentPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HomeTabFragmentPresenter provideInstance(
      Provider<HomeTabFragmentContract.Model> modelProvider,
      Provider<HomeTabFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the field setters, so code inside it sees mErrorHandler,
    // mApplication, mImageLoader and mAppManager as null. Moving work that needs them into the
    // constructor would fail.
    HomeTabFragmentPresenter instance =
        new HomeTabFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    HomeTabFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HomeTabFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    HomeTabFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    HomeTabFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeTabFragmentPresenter_Factory create(
      Provider<HomeTabFragmentContract.Model> modelProvider,
      Provider<HomeTabFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeTabFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the four field setters, so the returned presenter has a null error handler, application,
   * image loader and app manager until someone assigns them.
   */
  public static HomeTabFragmentPresenter newHomeTabFragmentPresenter(
      HomeTabFragmentContract.Model model, HomeTabFragmentContract.View rootView) {
    return new HomeTabFragmentPresenter(model, rootView);
  }
}
