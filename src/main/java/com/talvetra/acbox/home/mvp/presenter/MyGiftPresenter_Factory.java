/*
 * Creates MyGiftPresenter instances for dependency injection. Each get call builds a new presenter
 * in two steps: the constructor receives the model and the view, then the four field dependencies
 * are written through MyGiftPresenter_MembersInjector's static helpers. Six providers are stored
 * and each is queried once per presenter. newMyGiftPresenter is a separate static path that
 * performs only the constructor step.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.MyGiftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyGiftPresenter_Factory implements Factory<MyGiftPresenter> {
  // Supplies the model passed to the constructor. A new value is requested for each presenter that
  // is built.
  private final Provider<MyGiftContract.Model> modelProvider;

  private final Provider<MyGiftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Storing the providers triggers no work; the first dependency is fetched only when get or
  // provideInstance runs.
  public MyGiftPresenter_Factory(Provider<MyGiftContract.Model> modelProvider,
      Provider<MyGiftContract.View> rootViewProvider,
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
  public MyGiftPresenter get() {
    // The instance method simply forwards its stored providers to the static builder, so both
    // paths produce the same result.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyGiftPresenter provideInstance(
      Provider<MyGiftContract.Model> modelProvider,
      Provider<MyGiftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only the model and the view exist while the constructor runs. The error handler,
    // application, image loader and app manager are assigned after it returns.
    MyGiftPresenter instance = new MyGiftPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows the constructor. Each helper writes one package-private field and
    // reads none, so swapping these four lines would produce the same presenter.
    MyGiftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyGiftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyGiftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyGiftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static counterpart to the constructor. It is used where a Factory object rather than a single
  // presenter is required.
  public static MyGiftPresenter_Factory create(Provider<MyGiftContract.Model> modelProvider,
      Provider<MyGiftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyGiftPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter with no field injection. mApplication and mErrorHandler stay null, and
  // getGifts reads both, so the fields must be injected before a request.
  public static MyGiftPresenter newMyGiftPresenter(MyGiftContract.Model model,
      MyGiftContract.View rootView) {
    return new MyGiftPresenter(model, rootView);
  }
}
