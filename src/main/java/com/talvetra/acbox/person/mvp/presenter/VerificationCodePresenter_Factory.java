/*
 * Builds VerificationCodePresenter objects from six providers. The model and view are passed to
 * the constructor, and then the error handler, application, image loader and app manager are
 * assigned through the injector's static setters. get() delegates to provideInstance with the
 * stored providers, so each call resolves every provider once and yields a new presenter. create
 * only wraps the providers, while newVerificationCodePresenter calls the constructor alone and
 * leaves those four fields null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<VerificationCodeContract.Model> modelProvider;

  private final Provider<VerificationCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerificationCodePresenter_Factory(
      Provider<VerificationCodeContract.Model> modelProvider,
      Provider<VerificationCodeContract.View> rootViewProvider,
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
   * Builds a new presenter on every call; this method itself caches nothing.
   */
  @Override
  public VerificationCodePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter is created before its fields are set, because the setters need the instance.
   * Skipping the four setter calls would leave mErrorHandler null when reSend or checkCode builds
   * its subscriber.
   */
  public static VerificationCodePresenter provideInstance(
      Provider<VerificationCodeContract.Model> modelProvider,
      Provider<VerificationCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    VerificationCodePresenter instance = new VerificationCodePresenter(modelProvider.get(), rootViewProvider.get());
    VerificationCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerificationCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerificationCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerificationCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VerificationCodePresenter_Factory create(
      Provider<VerificationCodeContract.Model> modelProvider,
      Provider<VerificationCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerificationCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view. The caller must inject the four fields, for
   * example with a VerificationCodePresenter_MembersInjector, before using reSend or checkCode.
   */
  public static VerificationCodePresenter newVerificationCodePresenter(VerificationCodeContract.Model model, VerificationCodeContract.View rootView) {
    return new VerificationCodePresenter(model, rootView);
  }
}
