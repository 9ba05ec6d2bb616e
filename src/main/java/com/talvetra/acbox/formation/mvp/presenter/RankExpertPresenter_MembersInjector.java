/*
 * Dagger members injector for RankExpertPresenter. It holds four providers, and on each
 * injectMembers call it pulls one value from each provider and assigns it to the matching
 * presenter field. The per-field work sits in static setters that write package-private fields
 * directly, so the class must share the presenter's package. Nothing is resolved when the injector
 * is built; values are fetched only during injection.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's injected fields through static setters in the same package.
 */
public final class RankExpertPresenter_MembersInjector implements MembersInjector<RankExpertPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only. No get() runs here, so a provider that cannot yet supply a value
   * fails later, during injectMembers.
   */
  public RankExpertPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RankExpertPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankExpertPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(RankExpertPresenter instance) {
    // Every call asks each provider again, so whether two presenters share an instance depends on
    // the provider's scope, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so a field can be set without an injector instance, for example by a factory that
   * already holds the value.
   */
  public static void injectMErrorHandler(RankExpertPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RankExpertPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RankExpertPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RankExpertPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
