/*
 * Builds a DynamicVideoDetailPresenter from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through DynamicVideoDetailPresenter_MembersInjector. get() hands off to provideInstance, which
 * reads each provider once per call and returns a newly constructed presenter.
 * newDynamicVideoDetailPresenter builds one without any field injection.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicVideoDetailPresenter_Factory implements Factory<DynamicVideoDetailPresenter> {
  /**
   * Stored unresolved. The first two feed the constructor and the other four feed field injection.
   */
  private final Provider<DynamicVideoDetailContract.Model> modelProvider;

  private final Provider<DynamicVideoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicVideoDetailPresenter_Factory(
      Provider<DynamicVideoDetailContract.Model> modelProvider,
      Provider<DynamicVideoDetailContract.View> rootViewProvider,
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
  public DynamicVideoDetailPresenter get() {
    // Passes the stored providers to the static path, so both ways of building follow the same
    // steps.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static DynamicVideoDetailPresenter provideInstance(
      Provider<DynamicVideoDetailContract.Model> modelProvider,
      Provider<DynamicVideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter's constructor already reads the view's activity here, while the four injected
    // fields are still unset.
    DynamicVideoDetailPresenter instance = new DynamicVideoDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Set right after construction, so mErrorHandler is in place before any request method can
    // build a subscriber with it.
    DynamicVideoDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicVideoDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicVideoDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DynamicVideoDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DynamicVideoDetailPresenter_Factory create(
      Provider<DynamicVideoDetailContract.Model> modelProvider,
      Provider<DynamicVideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicVideoDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static DynamicVideoDetailPresenter newDynamicVideoDetailPresenter(DynamicVideoDetailContract.Model model, DynamicVideoDetailContract.View rootView) {
    // Leaves all four injected fields null. mErrorHandler must be injected before a request method
    // is called, since each subscriber is built with it.
    return new DynamicVideoDetailPresenter(model, rootView);
  }
}
