/*
 * Builds a WishGiftDetailPresenter from six providers. The model and view go into the constructor,
 * and then the error handler, application, image loader and app manager are written straight into
 * the new instance's fields through the static setters of WishGiftDetailPresenter_MembersInjector.
 * Each get() asks every provider again and returns a new presenter, because the factory keeps no
 * instance of its own.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishGiftDetailPresenter_Factory implements Factory<WishGiftDetailPresenter> {
  // Supplies the constructor's model argument, while the next five providers feed either the
  // constructor or the field setters.
  private final Provider<WishGiftDetailContract.Model> modelProvider;

  private final Provider<WishGiftDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers, and nothing is resolved until get() or provideInstance runs.
  public WishGiftDetailPresenter_Factory(Provider<WishGiftDetailContract.Model> modelProvider,
      Provider<WishGiftDetailContract.View> rootViewProvider,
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
  public WishGiftDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Construction comes before field injection, so the four injected fields are still null while
  // the constructor runs. They are then set in the order handler, application, image loader, app
  // manager.
  public static WishGiftDetailPresenter provideInstance(
      Provider<WishGiftDetailContract.Model> modelProvider,
      Provider<WishGiftDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    WishGiftDetailPresenter instance = new WishGiftDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WishGiftDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishGiftDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WishGiftDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WishGiftDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that wraps the six providers in a new factory without resolving any of
  // them.
  public static WishGiftDetailPresenter_Factory create(Provider<WishGiftDetailContract.Model> modelProvider,
      Provider<WishGiftDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WishGiftDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from model and view only, so its four injected fields stay null until
  // something injects them.
  public static WishGiftDetailPresenter newWishGiftDetailPresenter(WishGiftDetailContract.Model model,
      WishGiftDetailContract.View rootView) {
    return new WishGiftDetailPresenter(model, rootView);
  }
}
