/*
 * Creates PrizeTaskPresenter objects for dependency injection. Six providers are saved when the
 * factory is built, and get() passes them to provideInstance. That method constructs the presenter
 * from the model and view, then fills the error handler, application, image loader and app manager
 * through PrizeTaskPresenter_MembersInjector's static setters. create builds a factory from
 * providers. newPrizeTaskPresenter constructs a presenter whose injected fields stay empty.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizeTaskPresenter_Factory implements Factory<PrizeTaskPresenter> {
  private final Provider<PrizeTaskContract.Model> modelProvider;

  private final Provider<PrizeTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrizeTaskPresenter_Factory(
      Provider<PrizeTaskContract.Model> modelProvider,
      Provider<PrizeTaskContract.View> rootViewProvider,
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
   * Every call yields a fresh presenter from provideInstance; this class holds no cached instance.
   */
  @Override
  public PrizeTaskPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * One get() per provider per call. Construction precedes the setters since they write into the
   * new object. Any provider exception propagates and no presenter is returned.
   */
  public static PrizeTaskPresenter provideInstance(
      Provider<PrizeTaskContract.Model> modelProvider,
      Provider<PrizeTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PrizeTaskPresenter instance = new PrizeTaskPresenter(modelProvider.get(), rootViewProvider.get());
    PrizeTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrizeTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrizeTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrizeTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory; no value is resolved until get().
   */
  public static PrizeTaskPresenter_Factory create(
      Provider<PrizeTaskContract.Model> modelProvider,
      Provider<PrizeTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrizeTaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Without member injection, mApplication is unset, and getTaskList, setInspire and signIn all
   * read it.
   */
  public static PrizeTaskPresenter newPrizeTaskPresenter(PrizeTaskContract.Model model, PrizeTaskContract.View rootView) {
    return new PrizeTaskPresenter(model, rootView);
  }
}
