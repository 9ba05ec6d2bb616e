/*
 * Builds SelectTopicPresenter instances from six providers. The model and view go into the
 * constructor, and then the error handler, application, image loader and app manager are set as
 * fields through the static setters of SelectTopicPresenter_MembersInjector. get() hands the
 * stored providers to provideInstance, so each call creates a new presenter; any sharing comes
 * from whatever wraps this factory. create stores the providers, while newSelectTopicPresenter
 * builds a presenter from ready values without field injection.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.SelectTopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTopicPresenter_Factory implements Factory<SelectTopicPresenter> {
  /**
   * Supplies the constructor's first argument; its get() is called once for each presenter built.
   */
  private final Provider<SelectTopicContract.Model> modelProvider;

  private final Provider<SelectTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectTopicPresenter_Factory(
      Provider<SelectTopicContract.Model> modelProvider,
      Provider<SelectTopicContract.View> rootViewProvider,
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
   * Delegates to provideInstance on every call, so two calls give two distinct presenters, each
   * drawing fresh values from every provider.
   */
  @Override
  public SelectTopicPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SelectTopicPresenter provideInstance(
      Provider<SelectTopicContract.Model> modelProvider,
      Provider<SelectTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are taken first, so the four field setters below always act on a fully
    // constructed presenter. The setters then run in a fixed order: error handler, application,
    // image loader, app manager.
    SelectTopicPresenter instance = new SelectTopicPresenter(modelProvider.get(), rootViewProvider.get());
    SelectTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectTopicPresenter_Factory create(
      Provider<SelectTopicContract.Model> modelProvider,
      Provider<SelectTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectTopicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay unset, since none of the member setters is
   * called here.
   */
  public static SelectTopicPresenter newSelectTopicPresenter(SelectTopicContract.Model model,
      SelectTopicContract.View rootView) {
    return new SelectTopicPresenter(model, rootView);
  }
}
