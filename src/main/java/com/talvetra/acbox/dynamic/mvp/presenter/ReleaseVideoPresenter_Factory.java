/*
 * Gives Dagger a Factory for ReleaseVideoPresenter. The model and view go to the constructor, and
 * the four remaining dependencies are set afterwards through
 * ReleaseVideoPresenter_MembersInjector's static methods. get() creates a new presenter every
 * time, so a component must wrap this factory, for example in DoubleCheck, if it wants one shared
 * presenter.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are stored untouched and resolved only when a presenter is requested.
 */
public final class ReleaseVideoPresenter_Factory implements Factory<ReleaseVideoPresenter> {
  private final Provider<ReleaseVideoContract.Model> modelProvider;

  private final Provider<ReleaseVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReleaseVideoPresenter_Factory(
      Provider<ReleaseVideoContract.Model> modelProvider,
      Provider<ReleaseVideoContract.View> rootViewProvider,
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

  @Override
  public ReleaseVideoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ReleaseVideoPresenter provideInstance(
      Provider<ReleaseVideoContract.Model> modelProvider,
      Provider<ReleaseVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before field injection, so the fields are null for the whole constructor
    // body.
    ReleaseVideoPresenter instance = new ReleaseVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters assign fields directly and do not check for null values.
    ReleaseVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReleaseVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReleaseVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReleaseVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers for later use and resolves none of them.
   */
  public static ReleaseVideoPresenter_Factory create(
      Provider<ReleaseVideoContract.Model> modelProvider,
      Provider<ReleaseVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReleaseVideoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other fields stay null and requests made
   * through this instance have no error handler.
   */
  public static ReleaseVideoPresenter newReleaseVideoPresenter(ReleaseVideoContract.Model model, ReleaseVideoContract.View rootView) {
    return new ReleaseVideoPresenter(model, rootView);
  }
}
