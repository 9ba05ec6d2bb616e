/*
 * Builds ApplyExpertPresenter for Dagger, keeping one Provider per dependency. Each build calls
 * the constructor with the model and view, then writes the four field dependencies through
 * ApplyExpertPresenter_MembersInjector. create only stores the providers; get and provideInstance
 * do the work.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyExpertPresenter_Factory implements Factory<ApplyExpertPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<ApplyExpertContract.Model> modelProvider;

  private final Provider<ApplyExpertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyExpertPresenter_Factory(
      Provider<ApplyExpertContract.Model> modelProvider,
      Provider<ApplyExpertContract.View> rootViewProvider,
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
   * Holds no instance, so every call produces a new presenter and draws fresh values from all six
   * providers.
   */
  @Override
  public ApplyExpertPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The order matters: constructor arguments come first, then field injection. mErrorHandler and
   * the other three fields are therefore still null while the presenter constructor runs, which
   * only touches mRootView.
   */
  public static ApplyExpertPresenter provideInstance(
      Provider<ApplyExpertContract.Model> modelProvider,
      Provider<ApplyExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ApplyExpertPresenter instance = new ApplyExpertPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyExpertPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyExpertPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyExpertPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyExpertPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is queried until get is called.
   */
  public static ApplyExpertPresenter_Factory create(
      Provider<ApplyExpertContract.Model> modelProvider,
      Provider<ApplyExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyExpertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, so the four injected fields stay null unless a MembersInjector is
   * run on the result. applyExpert would then hand a null handler to its subscriber.
   */
  public static ApplyExpertPresenter newApplyExpertPresenter(
      ApplyExpertContract.Model model, ApplyExpertContract.View rootView) {
    return new ApplyExpertPresenter(model, rootView);
  }
}
