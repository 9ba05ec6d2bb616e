/*
 * Creates PersonPresenter instances for Dagger. create keeps six providers, and get forwards them
 * to provideInstance. provideInstance builds the presenter from the model and view, then sets the
 * four remaining fields through PersonPresenter_MembersInjector. No instance is cached here, so
 * every get asks all six providers again and returns a new presenter.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final Provider<PersonContract.Model> modelProvider;

  private final Provider<PersonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonPresenter_Factory(
      Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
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
   * Same path as provideInstance, using this factory's stored providers.
   */
  @Override
  public PersonPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor runs first, then the field setters in a set order. If any provider throws,
   * nothing is returned, and the half-filled instance is dropped.
   */
  public static PersonPresenter provideInstance(
      Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), rootViewProvider.get());
    PersonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; construction waits for get.
   */
  public static PersonPresenter_Factory create(
      Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. The returned presenter keeps null mApplication and mErrorHandler, which
   * both request methods depend on.
   */
  public static PersonPresenter newPersonPresenter(PersonContract.Model model, PersonContract.View rootView) {
    return new PersonPresenter(model, rootView);
  }
}
