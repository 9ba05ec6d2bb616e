/*
 * Builds HomeTab3Presenter instances from six providers. The model and view go into the
 * constructor; then the error handler, application, image loader and app manager are written into
 * the presenter's fields through HomeTab3Presenter_MembersInjector. create stores the providers in
 * a factory object whose get delegates to the static provideInstance. Each get call therefore
 * pulls fresh values from every provider and returns a new presenter, because this class keeps no
 * instance cache. newHomeTab3Presenter is the bare constructor path, with no field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTab3Presenter_Factory implements Factory<HomeTab3Presenter> {
  private final Provider<HomeTab3Contract.Model> modelProvider;

  private final Provider<HomeTab3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers as given and calls none of them, so nothing is resolved until get runs.
   */
  public HomeTab3Presenter_Factory(
      Provider<HomeTab3Contract.Model> modelProvider,
      Provider<HomeTab3Contract.View> rootViewProvider,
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

  @Override
  public HomeTab3Presenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction comes before field injection, so the presenter constructor cannot use
   * mErrorHandler, mApplication, mImageLoader or mAppManager. They stay null until the four inject
   * calls below finish.
   */
  public static HomeTab3Presenter provideInstance(
      Provider<HomeTab3Contract.Model> modelProvider,
      Provider<HomeTab3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    HomeTab3Presenter instance =
        new HomeTab3Presenter(modelProvider.get(), rootViewProvider.get());
    HomeTab3Presenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HomeTab3Presenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    HomeTab3Presenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    HomeTab3Presenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeTab3Presenter_Factory create(
      Provider<HomeTab3Contract.Model> modelProvider,
      Provider<HomeTab3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeTab3Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay null. A caller using this must set them
   * itself, for example through the static inject methods of HomeTab3Presenter_MembersInjector.
   */
  public static HomeTab3Presenter newHomeTab3Presenter(
      HomeTab3Contract.Model model, HomeTab3Contract.View rootView) {
    return new HomeTab3Presenter(model, rootView);
  }
}
