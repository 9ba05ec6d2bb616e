/*
 * Builds ReleaseInformationPresenter instances for Dagger. get() delegates to provideInstance,
 * which reads the model and view providers for the constructor, then reads the four field
 * providers and writes their values through the static methods of
 * ReleaseInformationPresenter_MembersInjector. create only stores the six providers and reads none
 * of them. newReleaseInformationPresenter builds the presenter from plain values and does no field
 * injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseInformationPresenter_Factory implements Factory<ReleaseInformationPresenter> {
  // Providers for the two constructor arguments. The other four providers feed the injected
  // fields.
  private final Provider<ReleaseInformationContract.Model> modelProvider;

  private final Provider<ReleaseInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReleaseInformationPresenter_Factory(Provider<ReleaseInformationContract.Model> modelProvider,
      Provider<ReleaseInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call reads every provider again and returns a new presenter. Whether the values behind
  // the providers are shared depends on their bindings, not on this class.
  @Override
  public ReleaseInformationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Order matters here. The presenter must exist before its fields can be set, so the constructor
  // runs first with model and view. The fields follow in the order error handler, application,
  // image loader, app manager, matching the members injector. If a provider throws, no presenter
  // is returned.
  public static ReleaseInformationPresenter provideInstance(
      Provider<ReleaseInformationContract.Model> modelProvider,
      Provider<ReleaseInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view go through the constructor because BasePresenter takes them there. They
    // are not field-injected.
    ReleaseInformationPresenter instance = new ReleaseInformationPresenter(modelProvider.get(), rootViewProvider.get());
    ReleaseInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReleaseInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReleaseInformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReleaseInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Just wraps the providers. Nothing is resolved until get() is called.
  public static ReleaseInformationPresenter_Factory create(Provider<ReleaseInformationContract.Model> modelProvider,
      Provider<ReleaseInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReleaseInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The presenter built here has all four injected fields still null. Until injectMembers or the
  // static inject methods run, its request method would pass a null error handler.
  public static ReleaseInformationPresenter newReleaseInformationPresenter(ReleaseInformationContract.Model model,
      ReleaseInformationContract.View rootView) {
    return new ReleaseInformationPresenter(model, rootView);
  }
}
