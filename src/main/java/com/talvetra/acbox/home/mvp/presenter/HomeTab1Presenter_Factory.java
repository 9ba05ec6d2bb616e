/*
 * Builds HomeTab1Presenter objects by constructor injection followed by field injection. A factory
 * instance stores six providers, and get() passes them to the static provideInstance. That method
 * constructs the presenter from the model and view, then fills the error handler, application,
 * image loader and app manager through the static setters of HomeTab1Presenter_MembersInjector.
 * create is how a factory is obtained. newHomeTab1Presenter builds a presenter with no field
 * injection. Each get() queries every provider again and returns a new presenter.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTab1Presenter_Factory implements Factory<HomeTab1Presenter> {
  // Model and view feed the constructor; the remaining four providers feed fields that the
  // presenter's loaders and onDestroy use.
  private final Provider<HomeTab1Contract.Model> modelProvider;

  private final Provider<HomeTab1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeTab1Presenter_Factory(Provider<HomeTab1Contract.Model> modelProvider,
      Provider<HomeTab1Contract.View> rootViewProvider,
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
  public HomeTab1Presenter get() {
    // Shares the static construction path so that the factory instance and direct callers produce
    // presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeTab1Presenter provideInstance(
      Provider<HomeTab1Contract.Model> modelProvider,
      Provider<HomeTab1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because the fields can only be written on an existing object. Until
    // the four injections below run, mErrorHandler is unset, and a loader called before then would
    // hand that unset value to ErrorHandleSubscriber.
    HomeTab1Presenter instance = new HomeTab1Presenter(modelProvider.get(), rootViewProvider.get());
    HomeTab1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTab1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeTab1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTab1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeTab1Presenter_Factory create(Provider<HomeTab1Contract.Model> modelProvider,
      Provider<HomeTab1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomeTab1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter whose four injected fields were never assigned by this method, so callers
  // must inject them before using the loaders.
  public static HomeTab1Presenter newHomeTab1Presenter(HomeTab1Contract.Model model,
      HomeTab1Contract.View rootView) {
    return new HomeTab1Presenter(model, rootView);
  }
}
