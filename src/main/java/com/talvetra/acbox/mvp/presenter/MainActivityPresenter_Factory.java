/*
 * Builds MainActivityPresenter for Dagger in two steps. First the constructor receives the model
 * and the view; then MainActivityPresenter_MembersInjector sets the error handler, application,
 * image loader and app manager fields. The factory holds the six providers from creation. Each
 * get() pulls fresh values from them and returns a new presenter, and nothing is cached here.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.MainActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<MainActivityContract.Model> modelProvider;

  private final Provider<MainActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainActivityPresenter_Factory(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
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
   * Calls Provider.get once per dependency on every request, so each provider's own scoping
   * decides whether the objects are shared.
   */
  @Override
  public MainActivityPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction comes first and field injection after it, so any injected field read during
   * construction is still null at that point.
   */
  public static MainActivityPresenter provideInstance(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MainActivityPresenter instance = new MainActivityPresenter(modelProvider.get(), rootViewProvider.get());
    MainActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no dependency is requested until get() is
   * called.
   */
  public static MainActivityPresenter_Factory create(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view alone, leaving the four injected fields null until
   * something else sets them.
   */
  public static MainActivityPresenter newMainActivityPresenter(MainActivityContract.Model model,
      MainActivityContract.View rootView) {
    return new MainActivityPresenter(model, rootView);
  }
}
