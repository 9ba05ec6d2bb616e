/*
 * Supplies PwdLoginPresenter objects to the injection graph. The factory keeps six providers from
 * construction, and get() hands them to provideInstance. provideInstance constructs the presenter
 * from the model and view, then fills in the error handler, application, image loader and app
 * manager using PwdLoginPresenter_MembersInjector's static setters. create is the static way to
 * build the factory. newPwdLoginPresenter returns a presenter with those four fields still empty.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PwdLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PwdLoginPresenter_Factory implements Factory<PwdLoginPresenter> {
  private final Provider<PwdLoginContract.Model> modelProvider;

  private final Provider<PwdLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PwdLoginPresenter_Factory(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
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
   * Builds a new presenter on each call through provideInstance; no earlier instance is reused
   * here.
   */
  @Override
  public PwdLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every provider's get() is called once. The constructor runs first because the setters need its
   * result. An exception from any provider means no presenter is returned.
   */
  public static PwdLoginPresenter provideInstance(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PwdLoginPresenter instance = new PwdLoginPresenter(modelProvider.get(), rootViewProvider.get());
    PwdLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PwdLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PwdLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PwdLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the given providers without resolving them; lookups happen in get().
   */
  public static PwdLoginPresenter_Factory create(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PwdLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Omits member injection, so mErrorHandler stays unset and errors passed to
   * ErrorHandleSubscriber would have no handler until it is injected.
   */
  public static PwdLoginPresenter newPwdLoginPresenter(PwdLoginContract.Model model, PwdLoginContract.View rootView) {
    return new PwdLoginPresenter(model, rootView);
  }
}
