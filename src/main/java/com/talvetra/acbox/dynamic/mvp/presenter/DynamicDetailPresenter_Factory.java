/*
 * Creates DynamicDetailPresenter instances: the model and the view go to the constructor, and then
 * the static setters of DynamicDetailPresenter_MembersInjector assign the error handler,
 * application, image loader and app manager. Each get() resolves all six providers again. Because
 * the presenter constructor calls getActivity() on the view, the view provider must supply a view
 * that already has its activity when get() runs.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * Only providers are kept; their values are fetched at each get() call.
   */
  private final Provider<DynamicDetailContract.Model> modelProvider;

  private final Provider<DynamicDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailContract.Model> modelProvider,
      Provider<DynamicDetailContract.View> rootViewProvider,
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
   * Returns a new, fully injected presenter on every call by delegating to provideInstance.
   */
  @Override
  public DynamicDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static DynamicDetailPresenter provideInstance(
      Provider<DynamicDetailContract.Model> modelProvider,
      Provider<DynamicDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first and the four setters follow, so those fields are still null while
    // the constructor runs; the presenter's own constructor body reads only the view and its
    // activity.
    DynamicDetailPresenter instance =
        new DynamicDetailPresenter(modelProvider.get(), rootViewProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without resolving any of them.
   */
  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.Model> modelProvider,
      Provider<DynamicDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from a ready model and view without field injection, so the error handler
   * and the other three fields stay null until they are injected separately; the constructor still
   * calls getActivity() on the view.
   */
  public static DynamicDetailPresenter newDynamicDetailPresenter(
      DynamicDetailContract.Model model, DynamicDetailContract.View rootView) {
    return new DynamicDetailPresenter(model, rootView);
  }
}
