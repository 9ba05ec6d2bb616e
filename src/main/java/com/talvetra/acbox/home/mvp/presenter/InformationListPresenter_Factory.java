/*
 * Creates InformationListPresenter instances for dependency injection from six providers: two feed
 * the constructor and four feed the injected fields. get delegates to the static provideInstance,
 * which first constructs the presenter and then writes each field through the static helpers of
 * InformationListPresenter_MembersInjector. A presenter therefore leaves this factory with all six
 * dependencies set. Each get call asks every provider once and returns a new presenter. Whether
 * the dependencies are shared between presenters depends on the providers that are passed in.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.InformationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationListPresenter_Factory implements Factory<InformationListPresenter> {
  // Source of the model handed to the constructor; it is queried again for every presenter that is
  // built.
  private final Provider<InformationListContract.Model> modelProvider;

  private final Provider<InformationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The constructor only stores the providers and fetches nothing. No dependency exists until get
  // or provideInstance runs.
  public InformationListPresenter_Factory(Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationListPresenter get() {
    // Delegates to the static provideInstance, so building through the factory object and building
    // through the static method produce the same result.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static InformationListPresenter provideInstance(
      Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and the view. The other four dependencies are
    // assigned after it returns, so they are still null while the constructor and the super
    // constructor run.
    InformationListPresenter instance = new InformationListPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned in the order error handler, application, image loader, app manager.
    // Each helper is a plain assignment that reads no other field, so this order has no effect on
    // the result.
    InformationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InformationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor. It is useful where a Factory object
  // is needed rather than a single presenter.
  public static InformationListPresenter_Factory create(Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InformationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter without field injection, so its four injected fields stay null until a
  // members injector fills them. Until then, requestInformationList would pass a null error
  // handler to its subscriber.
  public static InformationListPresenter newInformationListPresenter(InformationListContract.Model model,
      InformationListContract.View rootView) {
    return new InformationListPresenter(model, rootView);
  }
}
