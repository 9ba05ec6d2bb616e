/*
 * Creates ExpertPresenter for Dagger by calling its constructor with the model and view from two
 * providers. It then assigns the error handler, application, image loader and app manager through
 * ExpertPresenter_MembersInjector. The factory stores providers and resolves them only when a
 * presenter is requested.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.ExpertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertPresenter_Factory implements Factory<ExpertPresenter> {
  /**
   * Only these two providers feed the constructor; the remaining four go to fields.
   */
  private final Provider<ExpertContract.Model> modelProvider;

  private final Provider<ExpertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpertPresenter_Factory(
      Provider<ExpertContract.Model> modelProvider,
      Provider<ExpertContract.View> rootViewProvider,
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
   * Each call delegates to provideInstance and yields a distinct ExpertPresenter; no result is
   * cached here.
   */
  @Override
  public ExpertPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor first, fields second: a presenter constructor that read mErrorHandler or the other
   * injected fields would see null. Each provider is asked for one value per build.
   */
  public static ExpertPresenter provideInstance(
      Provider<ExpertContract.Model> modelProvider,
      Provider<ExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ExpertPresenter instance = new ExpertPresenter(modelProvider.get(), rootViewProvider.get());
    ExpertPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpertPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpertPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory without resolving any of them.
   */
  public static ExpertPresenter_Factory create(
      Provider<ExpertContract.Model> modelProvider,
      Provider<ExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's four injected fields are null until an
   * ExpertPresenter_MembersInjector is applied.
   */
  public static ExpertPresenter newExpertPresenter(
      ExpertContract.Model model, ExpertContract.View rootView) {
    return new ExpertPresenter(model, rootView);
  }
}
