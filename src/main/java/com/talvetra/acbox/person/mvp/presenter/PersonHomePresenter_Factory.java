/*
 * Builds PersonHomePresenter instances for Dagger. create stores six providers, and get delegates
 * to provideInstance. provideInstance passes the model and view to the constructor, then fills the
 * four remaining fields through PersonHomePresenter_MembersInjector's static setters. The factory
 * caches nothing, so each get call constructs a new presenter and asks all six providers again.
 * newPersonHomePresenter calls only the constructor.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two providers feed the constructor, and four feed field injection after construction.
 */
public final class PersonHomePresenter_Factory implements Factory<PersonHomePresenter> {
  private final Provider<PersonHomeContract.Model> modelProvider;

  private final Provider<PersonHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonHomePresenter_Factory(
      Provider<PersonHomeContract.Model> modelProvider,
      Provider<PersonHomeContract.View> rootViewProvider,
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
   * Passes its own stored providers to the static path, so get and provideInstance build
   * presenters the same way.
   */
  @Override
  public PersonHomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor must run first, because the setters need an instance to write into. The model
   * provider is asked before the view provider, then the four field providers in a fixed order. If
   * any provider throws, no presenter is returned.
   */
  public static PersonHomePresenter provideInstance(
      Provider<PersonHomeContract.Model> modelProvider,
      Provider<PersonHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersonHomePresenter instance = new PersonHomePresenter(modelProvider.get(), rootViewProvider.get());
    PersonHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static PersonHomePresenter_Factory create(
      Provider<PersonHomeContract.Model> modelProvider,
      Provider<PersonHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has null mErrorHandler, mApplication, mImageLoader and mAppManager, so its request
   * methods need those fields filled before use.
   */
  public static PersonHomePresenter newPersonHomePresenter(PersonHomeContract.Model model, PersonHomeContract.View rootView) {
    return new PersonHomePresenter(model, rootView);
  }
}
