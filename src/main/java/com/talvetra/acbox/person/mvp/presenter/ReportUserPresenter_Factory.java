/*
 * Builds ReportUserPresenter objects from six providers. The model and view go through the
 * constructor, and then the error handler, application, image loader and app manager are written
 * into its fields. get() calls provideInstance with the stored providers, so each call asks every
 * provider once and returns a new presenter. create only wraps the providers.
 * newReportUserPresenter uses the constructor alone and leaves those four fields null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.ReportUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportUserPresenter_Factory implements Factory<ReportUserPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<ReportUserContract.Model> modelProvider;

  private final Provider<ReportUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportUserPresenter_Factory(
      Provider<ReportUserContract.Model> modelProvider,
      Provider<ReportUserContract.View> rootViewProvider,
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
  public ReportUserPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The order matters: the instance must exist before its fields can be set. The fields are filled
   * through the injector's static setters, so the same assignment code serves both this path and
   * injectMembers. Without these four setter calls the presenter's uploadReport would fail on a
   * null application.
   */
  public static ReportUserPresenter provideInstance(
      Provider<ReportUserContract.Model> modelProvider,
      Provider<ReportUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ReportUserPresenter instance = new ReportUserPresenter(modelProvider.get(), rootViewProvider.get());
    ReportUserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportUserPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReportUserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportUserPresenter_Factory create(
      Provider<ReportUserContract.Model> modelProvider,
      Provider<ReportUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportUserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. The caller must fill the injected
   * fields, for example through a ReportUserPresenter_MembersInjector, before calling
   * uploadReport.
   */
  public static ReportUserPresenter newReportUserPresenter(ReportUserContract.Model model, ReportUserContract.View rootView) {
    return new ReportUserPresenter(model, rootView);
  }
}
