/*
 * Dagger factory for HomeDiscussPresenter: get builds a fresh presenter from the model and view
 * providers, then sets its four @Inject fields through HomeDiscussPresenter_MembersInjector's
 * static setters. create only captures the providers, and newHomeDiscussPresenter gives a
 * presenter with those fields unset.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDiscussPresenter_Factory implements Factory<HomeDiscussPresenter> {
  // Each dependency is held as a Provider, resolved only when get runs and resolved again on every
  // get.
  private final Provider<HomeDiscussContract.Model> modelProvider;

  private final Provider<HomeDiscussContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeDiscussPresenter_Factory(Provider<HomeDiscussContract.Model> modelProvider,
      Provider<HomeDiscussContract.View> rootViewProvider,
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
  public HomeDiscussPresenter get() {
    // Delegates to the static provideInstance, so both paths build the presenter the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeDiscussPresenter provideInstance(
      Provider<HomeDiscussContract.Model> modelProvider,
      Provider<HomeDiscussContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor sees only the model and view; the injected fields are written after it
    // returns, so it must not rely on them.
    HomeDiscussPresenter instance = new HomeDiscussPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order here matches injectMembers; each call pulls one value from its provider.
    HomeDiscussPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeDiscussPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeDiscussPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeDiscussPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeDiscussPresenter_Factory create(Provider<HomeDiscussContract.Model> modelProvider,
      Provider<HomeDiscussContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Calls no provider; the first get does the resolving.
    return new HomeDiscussPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeDiscussPresenter newHomeDiscussPresenter(HomeDiscussContract.Model model,
      HomeDiscussContract.View rootView) {
    // The presenter returned here has null mErrorHandler and mApplication, so it must be
    // member-injected before any request is made.
    return new HomeDiscussPresenter(model, rootView);
  }
}
