/*
 * Produces PrivateMessagePresenter objects for the injection graph. The factory stores six
 * providers at construction, and each get() forwards them to provideInstance. provideInstance
 * builds the presenter from the model and view providers, then sets the error handler,
 * application, image loader and app manager through the static setters of
 * PrivateMessagePresenter_MembersInjector. create wraps a set of providers in a new factory.
 * newPrivateMessagePresenter only runs the constructor and leaves the four fields empty.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivateMessagePresenter_Factory implements Factory<PrivateMessagePresenter> {
  private final Provider<PrivateMessageContract.Model> modelProvider;

  private final Provider<PrivateMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrivateMessagePresenter_Factory(
      Provider<PrivateMessageContract.Model> modelProvider,
      Provider<PrivateMessageContract.View> rootViewProvider,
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
   * A new presenter comes back from every call, because provideInstance always constructs one and
   * this class keeps no reference to it.
   */
  @Override
  public PrivateMessagePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each provider is asked exactly once. The setters come after the constructor because they need
   * the object it returns. A provider that throws ends the call with no presenter.
   */
  public static PrivateMessagePresenter provideInstance(
      Provider<PrivateMessageContract.Model> modelProvider,
      Provider<PrivateMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PrivateMessagePresenter instance = new PrivateMessagePresenter(modelProvider.get(), rootViewProvider.get());
    PrivateMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrivateMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrivateMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrivateMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Performs no lookups itself; values are drawn from the providers only when get() runs.
   */
  public static PrivateMessagePresenter_Factory create(
      Provider<PrivateMessageContract.Model> modelProvider,
      Provider<PrivateMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrivateMessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset; sendPrivateMessage
   * reads mApplication, so calling it first would fail until those fields are injected.
   */
  public static PrivateMessagePresenter newPrivateMessagePresenter(PrivateMessageContract.Model model, PrivateMessageContract.View rootView) {
    return new PrivateMessagePresenter(model, rootView);
  }
}
