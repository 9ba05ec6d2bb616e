/*
 * Supplies IGKbetPresenter objects to Dagger. get() delegates to the static provideInstance, which
 * builds the presenter from a model provider and a view provider. It then sets the presenter's
 * error handler, application, image loader and app manager through
 * IGKbetPresenter_MembersInjector's static setters. create() wraps six providers in a factory, and
 * newIGKbetPresenter() constructs a presenter without setting those four fields.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.IGKbetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IGKbetPresenter_Factory implements Factory<IGKbetPresenter> {
  // The model and view providers feed the constructor; the other four feed the injected fields.
  private final Provider<IGKbetContract.Model> modelProvider;

  private final Provider<IGKbetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IGKbetPresenter_Factory(Provider<IGKbetContract.Model> modelProvider,
      Provider<IGKbetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // A new presenter is built on each call; nothing is cached here.
  @Override
  public IGKbetPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static IGKbetPresenter provideInstance(
      Provider<IGKbetContract.Model> modelProvider,
      Provider<IGKbetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be set, so the four injected fields are null
    // for the whole constructor, and the model and view are the only values it can use.
    IGKbetPresenter instance = new IGKbetPresenter(modelProvider.get(), rootViewProvider.get());
    IGKbetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IGKbetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IGKbetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IGKbetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IGKbetPresenter_Factory create(Provider<IGKbetContract.Model> modelProvider,
      Provider<IGKbetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new IGKbetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The result lacks field injection, so its error handler, application, image loader and app
  // manager stay null until IGKbetPresenter_MembersInjector sets them.
  public static IGKbetPresenter newIGKbetPresenter(IGKbetContract.Model model,
      IGKbetContract.View rootView) {
    return new IGKbetPresenter(model, rootView);
  }
}
