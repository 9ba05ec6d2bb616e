/*
 * Creates InformationActivityPresenter objects for Dagger. The factory keeps six providers; get()
 * hands them to provideInstance, which constructs the presenter from the model and view. It then
 * assigns the remaining four dependencies through InformationActivityPresenter_MembersInjector.
 * create() builds the factory from providers, and newInformationActivityPresenter() gives a
 * presenter without those four assignments.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationActivityPresenter_Factory implements Factory<InformationActivityPresenter> {
  // Only these two providers feed the constructor; the four below feed field injection.
  private final Provider<InformationActivityContract.Model> modelProvider;

  private final Provider<InformationActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationActivityPresenter_Factory(Provider<InformationActivityContract.Model> modelProvider,
      Provider<InformationActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call constructs a separate presenter; reuse across the activity, if any, is not handled
  // in this class.
  @Override
  public InformationActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static InformationActivityPresenter provideInstance(
      Provider<InformationActivityContract.Model> modelProvider,
      Provider<InformationActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the four fields are set, so it may use only the model and view;
    // userId() and the request methods need mApplication, which is set just below.
    InformationActivityPresenter instance = new InformationActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The providers are asked in the order error handler, application, image loader, app manager,
    // with one get() each per presenter.
    InformationActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InformationActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationActivityPresenter_Factory create(Provider<InformationActivityContract.Model> modelProvider,
      Provider<InformationActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InformationActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // A presenter made here has mApplication null, so its request methods should not be called until
  // InformationActivityPresenter_MembersInjector fills the fields.
  public static InformationActivityPresenter newInformationActivityPresenter(InformationActivityContract.Model model,
      InformationActivityContract.View rootView) {
    return new InformationActivityPresenter(model, rootView);
  }
}
