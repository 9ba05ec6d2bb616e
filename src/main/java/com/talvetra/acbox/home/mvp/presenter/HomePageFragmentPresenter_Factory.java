/*
 * Builds HomePageFragmentPresenter objects for Dagger. A factory holds six providers, and get()
 * pulls the model and view from two of them for the constructor. It then pulls the other four and
 * writes them into the presenter's fields through the members injector's static setters. create()
 * is how a factory is obtained, and newHomePageFragmentPresenter() offers bare construction
 * without field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.HomePageFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageFragmentPresenter_Factory implements Factory<HomePageFragmentPresenter> {
  // Providers for the two constructor arguments; the remaining four feed field injection.
  private final Provider<HomePageFragmentContract.Model> modelProvider;

  private final Provider<HomePageFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomePageFragmentPresenter_Factory(Provider<HomePageFragmentContract.Model> modelProvider,
      Provider<HomePageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Returns a new presenter on each call; the factory keeps no instance of its own, so any reuse
  // has to happen outside this factory.
  @Override
  public HomePageFragmentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomePageFragmentPresenter provideInstance(
      Provider<HomePageFragmentContract.Model> modelProvider,
      Provider<HomePageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first and field injection second, because the setters need the instance,
    // so the four injected fields are still null while the constructor runs.
    HomePageFragmentPresenter instance = new HomePageFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter; the order of the four assignments does not matter
    // to the presenter, since each setter only assigns and none reads another field.
    HomePageFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePageFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePageFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePageFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomePageFragmentPresenter_Factory create(Provider<HomePageFragmentContract.Model> modelProvider,
      Provider<HomePageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomePageFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection: a presenter from here has a null error handler, application, image
  // loader and app manager until HomePageFragmentPresenter_MembersInjector.injectMembers is called
  // on it.
  public static HomePageFragmentPresenter newHomePageFragmentPresenter(HomePageFragmentContract.Model model,
      HomePageFragmentContract.View rootView) {
    return new HomePageFragmentPresenter(model, rootView);
  }
}
