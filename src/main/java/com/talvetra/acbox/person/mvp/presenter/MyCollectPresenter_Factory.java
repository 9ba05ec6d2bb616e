/*
 * Builds MyCollectPresenter instances from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the presenter's fields through the static methods of MyCollectPresenter_MembersInjector. get()
 * delegates to the static provideInstance, so code that holds only the providers can build a
 * presenter without a factory object. Each get() constructs a new presenter and asks every
 * provider again, and no instance is kept here. newMyCollectPresenter uses only the constructor
 * arguments and leaves the four fields null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.MyCollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final Provider<MyCollectContract.Model> modelProvider;

  private final Provider<MyCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCollectPresenter_Factory(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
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
  public MyCollectPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection runs after the constructor returns, so the four fields are still null while
   * the constructor and super(model, rootView) run. A provider that throws stops the build before
   * any presenter is returned.
   */
  public static MyCollectPresenter provideInstance(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyCollectPresenter instance = new MyCollectPresenter(modelProvider.get(), rootViewProvider.get());
    MyCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCollectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyCollectPresenter_Factory create(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCollectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Nothing injects the fields here. If the presenter needs them, the caller must inject the
   * members afterwards, for example with MyCollectPresenter_MembersInjector.
   */
  public static MyCollectPresenter newMyCollectPresenter(MyCollectContract.Model model, MyCollectContract.View rootView) {
    return new MyCollectPresenter(model, rootView);
  }
}
