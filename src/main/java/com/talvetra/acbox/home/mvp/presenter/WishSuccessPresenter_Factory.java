/*
 * Builds a WishSuccessPresenter from six providers. The model and view go into the constructor,
 * and the error handler, application, image loader and app manager are then assigned to the
 * instance's fields through the static setters of WishSuccessPresenter_MembersInjector. The
 * factory keeps no instance, so each get() resolves every provider again and returns a new
 * presenter.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishSuccessPresenter_Factory implements Factory<WishSuccessPresenter> {
  // Supplies the constructor's model argument, while the remaining providers feed the view
  // argument and the four fields.
  private final Provider<WishSuccessContract.Model> modelProvider;

  private final Provider<WishSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers, and nothing is resolved until get() or provideInstance runs.
  public WishSuccessPresenter_Factory(Provider<WishSuccessContract.Model> modelProvider,
      Provider<WishSuccessContract.View> rootViewProvider,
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
  public WishSuccessPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The constructor runs before any field is set, so mApplication, which userId() needs, is null
  // until the second setter call.
  public static WishSuccessPresenter provideInstance(
      Provider<WishSuccessContract.Model> modelProvider,
      Provider<WishSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    WishSuccessPresenter instance = new WishSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    WishSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WishSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WishSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that wraps the six providers in a new factory without resolving any of
  // them.
  public static WishSuccessPresenter_Factory create(Provider<WishSuccessContract.Model> modelProvider,
      Provider<WishSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WishSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from model and view only, so its injected fields stay null until something
  // injects them.
  public static WishSuccessPresenter newWishSuccessPresenter(WishSuccessContract.Model model,
      WishSuccessContract.View rootView) {
    return new WishSuccessPresenter(model, rootView);
  }
}
