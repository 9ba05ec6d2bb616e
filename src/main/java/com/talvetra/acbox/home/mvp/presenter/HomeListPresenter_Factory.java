/*
 * Dagger factory for HomeListPresenter: each get constructs a new presenter from the model and
 * view providers and then fills its four @Inject fields through
 * HomeListPresenter_MembersInjector's static setters. create merely stores the providers, and
 * newHomeListPresenter builds the presenter with no field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListPresenter_Factory implements Factory<HomeListPresenter> {
  // Providers are kept instead of values; every get calls each of them once more.
  private final Provider<HomeListContract.Model> modelProvider;

  private final Provider<HomeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeListPresenter_Factory(Provider<HomeListContract.Model> modelProvider,
      Provider<HomeListContract.View> rootViewProvider,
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
  public HomeListPresenter get() {
    // get and provideInstance share one path, so a change to the build steps belongs in
    // provideInstance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeListPresenter provideInstance(
      Provider<HomeListContract.Model> modelProvider,
      Provider<HomeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor injection runs first; the four fields are written only after the constructor
    // returns, so the constructor must not read them.
    HomeListPresenter instance = new HomeListPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters are independent; their order matches injectMembers in the members injector.
    HomeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeListPresenter_Factory create(Provider<HomeListContract.Model> modelProvider,
      Provider<HomeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // No provider is called while the factory is made.
    return new HomeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeListPresenter newHomeListPresenter(HomeListContract.Model model,
      HomeListContract.View rootView) {
    // Fields stay null on this path; getInformationList would then hand a null mErrorHandler to
    // its subscriber, so the instance must be injected before use.
    return new HomeListPresenter(model, rootView);
  }
}
