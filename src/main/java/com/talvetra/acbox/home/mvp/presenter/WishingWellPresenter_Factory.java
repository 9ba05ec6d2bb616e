/*
 * Builds WishingWellPresenter instances for dependency injection. The model and view go through
 * the constructor, then four framework objects are set on the presenter's fields through
 * WishingWellPresenter_MembersInjector: the error handler, application, image loader and app
 * manager. get() delegates to the static provideInstance, which callers can also use with their
 * own providers. create() wraps providers into a factory, and newWishingWellPresenter builds a
 * presenter with no field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.WishingWellContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishingWellPresenter_Factory implements Factory<WishingWellPresenter> {
  // The providers are stored, not their values, so each one is queried again on every get() call.
  private final Provider<WishingWellContract.Model> modelProvider;

  private final Provider<WishingWellContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WishingWellPresenter_Factory(Provider<WishingWellContract.Model> modelProvider,
      Provider<WishingWellContract.View> rootViewProvider,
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
  public WishingWellPresenter get() {
    // Routes through provideInstance so construction and field injection follow one path for both
    // entry points.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WishingWellPresenter provideInstance(
      Provider<WishingWellContract.Model> modelProvider,
      Provider<WishingWellContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the four fields below are set, so it cannot use the error
    // handler, application, image loader or app manager.
    WishingWellPresenter instance = new WishingWellPresenter(modelProvider.get(), rootViewProvider.get());
    WishingWellPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishingWellPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WishingWellPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WishingWellPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WishingWellPresenter_Factory create(Provider<WishingWellContract.Model> modelProvider,
      Provider<WishingWellContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WishingWellPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Performs no member injection, so the caller must set the four fields itself, for example with
  // the static inject methods of WishingWellPresenter_MembersInjector.
  public static WishingWellPresenter newWishingWellPresenter(WishingWellContract.Model model,
      WishingWellContract.View rootView) {
    return new WishingWellPresenter(model, rootView);
  }
}
