/*
 * Creates MyInformationPresenter instances for dependency injection. get forwards to the static
 * provideInstance, which first calls the constructor with the model and view taken from their
 * providers. It then assigns the error handler, application, image loader and app manager through
 * MyInformationPresenter_MembersInjector. Every call queries each of the six providers once and
 * returns a new presenter. newMyInformationPresenter offers a constructor-only path that leaves
 * the injected fields empty.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.MyInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInformationPresenter_Factory implements Factory<MyInformationPresenter> {
  // Supplies the model given to the constructor. It is requested again for every presenter built.
  private final Provider<MyInformationContract.Model> modelProvider;

  private final Provider<MyInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only references are stored here. Building the factory creates no model, view or other
  // dependency.
  public MyInformationPresenter_Factory(Provider<MyInformationContract.Model> modelProvider,
      Provider<MyInformationContract.View> rootViewProvider,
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
  public MyInformationPresenter get() {
    // Delegates to the static builder, so the factory object and provideInstance behave
    // identically.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyInformationPresenter provideInstance(
      Provider<MyInformationContract.Model> modelProvider,
      Provider<MyInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor sees only the model and the view. The four remaining dependencies are null
    // until the next four lines run.
    MyInformationPresenter instance = new MyInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are written one after another. Each helper is a plain assignment that
    // depends on no other field, so their order is irrelevant.
    MyInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyInformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static way to obtain the factory, equivalent to calling its constructor.
  public static MyInformationPresenter_Factory create(Provider<MyInformationContract.Model> modelProvider,
      Provider<MyInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs a presenter without the field step. Its error handler stays null, and requestList
  // passes that handler to its subscriber, so injection has to happen before any request.
  public static MyInformationPresenter newMyInformationPresenter(MyInformationContract.Model model,
      MyInformationContract.View rootView) {
    return new MyInformationPresenter(model, rootView);
  }
}
