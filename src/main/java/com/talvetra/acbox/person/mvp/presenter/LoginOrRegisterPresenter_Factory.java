/*
 * Creates LoginOrRegisterPresenter objects from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then set through
 * the static setters of LoginOrRegisterPresenter_MembersInjector. get() and provideInstance share
 * that path and return a new presenter on each call. create() only stores the providers, and
 * newLoginOrRegisterPresenter() leaves the injected fields unset.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOrRegisterPresenter_Factory implements Factory<LoginOrRegisterPresenter> {
  /**
   * Providers are resolved lazily, once per presenter built, only when get() runs.
   */
  private final Provider<LoginOrRegisterContract.Model> modelProvider;

  private final Provider<LoginOrRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoginOrRegisterPresenter_Factory(
      Provider<LoginOrRegisterContract.Model> modelProvider,
      Provider<LoginOrRegisterContract.View> rootViewProvider,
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
   * Routes through the static builder so both ways of creating a presenter fill it the same way.
   */
  @Override
  public LoginOrRegisterPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LoginOrRegisterPresenter provideInstance(
      Provider<LoginOrRegisterContract.Model> modelProvider,
      Provider<LoginOrRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor has to run before the setters, which write into this instance; until they
    // do, mErrorHandler and the other fields are null.
    LoginOrRegisterPresenter instance = new LoginOrRegisterPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers: error handler, application, image loader, app manager.
    LoginOrRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginOrRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginOrRegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginOrRegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and does nothing else; lookups happen only in get().
   */
  public static LoginOrRegisterPresenter_Factory create(
      Provider<LoginOrRegisterContract.Model> modelProvider,
      Provider<LoginOrRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginOrRegisterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so mErrorHandler stays null, and wxLogin hands that field to
   * ErrorHandleSubscriber unless the caller injects it first.
   */
  public static LoginOrRegisterPresenter newLoginOrRegisterPresenter(LoginOrRegisterContract.Model model, LoginOrRegisterContract.View rootView) {
    return new LoginOrRegisterPresenter(model, rootView);
  }
}
