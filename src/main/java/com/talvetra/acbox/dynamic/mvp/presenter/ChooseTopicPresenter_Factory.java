/*
 * Builds ChooseTopicPresenter instances in two steps: the constructor receives the model and the
 * view, then the four remaining fields are assigned through the static setters of
 * ChooseTopicPresenter_MembersInjector. Every get() call asks each provider for a value again, so
 * whether presenters share dependencies depends on how those providers are scoped, not on this
 * class.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseTopicPresenter_Factory implements Factory<ChooseTopicPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<ChooseTopicContract.Model> modelProvider;

  private final Provider<ChooseTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseTopicPresenter_Factory(
      Provider<ChooseTopicContract.Model> modelProvider,
      Provider<ChooseTopicContract.View> rootViewProvider,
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
   * Delegates to provideInstance with the stored providers and yields a new presenter on each
   * call.
   */
  @Override
  public ChooseTopicPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ChooseTopicPresenter provideInstance(
          Provider<ChooseTopicContract.Model> modelProvider,
          Provider<ChooseTopicContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    // Field injection happens only after the constructor returns, so the constructor must not read
    // mErrorHandler, mApplication, mImageLoader or mAppManager, which are still null at that
    // point.
    ChooseTopicPresenter instance =
            new ChooseTopicPresenter(modelProvider.get(), rootViewProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a factory without resolving any of them.
   */
  public static ChooseTopicPresenter_Factory create(
          Provider<ChooseTopicContract.Model> modelProvider,
          Provider<ChooseTopicContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new ChooseTopicPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter from the constructor arguments only; the four injected fields stay null
   * until a caller injects them separately, for example through
   * ChooseTopicPresenter_MembersInjector.
   */
  public static ChooseTopicPresenter newChooseTopicPresenter(
          ChooseTopicContract.Model model, ChooseTopicContract.View rootView) {
    return new ChooseTopicPresenter(model, rootView);
  }
}
