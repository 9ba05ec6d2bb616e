/*
 * Builds MyProfilePresenter instances from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the presenter's fields through the static methods of MyProfilePresenter_MembersInjector. get()
 * delegates to the static provideInstance, so code that holds only the providers can build a
 * presenter without a factory object. Each get() constructs a new presenter and asks every
 * provider again, and no instance is kept here. newMyProfilePresenter uses only the constructor
 * arguments and leaves the four fields null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<MyProfileContract.Model> modelProvider;

  private final Provider<MyProfileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyProfilePresenter_Factory(
      Provider<MyProfileContract.Model> modelProvider,
      Provider<MyProfileContract.View> rootViewProvider,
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
  public MyProfilePresenter get() {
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
  public static MyProfilePresenter provideInstance(
      Provider<MyProfileContract.Model> modelProvider,
      Provider<MyProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyProfilePresenter instance = new MyProfilePresenter(modelProvider.get(), rootViewProvider.get());
    MyProfilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyProfilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyProfilePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyProfilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyProfilePresenter_Factory create(
      Provider<MyProfileContract.Model> modelProvider,
      Provider<MyProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyProfilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Nothing injects the fields here. saveUserInfo hands mErrorHandler to its subscriber, so that
   * field should be injected before the method is called.
   */
  public static MyProfilePresenter newMyProfilePresenter(MyProfileContract.Model model, MyProfileContract.View rootView) {
    return new MyProfilePresenter(model, rootView);
  }
}
