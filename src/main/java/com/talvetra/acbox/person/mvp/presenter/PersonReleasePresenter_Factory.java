/*
 * Builds PersonReleasePresenter instances for Dagger. create stores six providers, and get hands
 * them to provideInstance. provideInstance constructs the presenter from the model and view, then
 * fills the four injected fields through PersonReleasePresenter_MembersInjector. Nothing is
 * cached, so each get asks all six providers and returns a new presenter.
 * newPersonReleasePresenter builds one without any field injection.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonReleaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two of the providers feed the constructor; the other four feed field setters afterwards.
 */
public final class PersonReleasePresenter_Factory implements Factory<PersonReleasePresenter> {
  private final Provider<PersonReleaseContract.Model> modelProvider;

  private final Provider<PersonReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonReleasePresenter_Factory(
      Provider<PersonReleaseContract.Model> modelProvider,
      Provider<PersonReleaseContract.View> rootViewProvider,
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
   * Delegates with its own providers, so get and the static path cannot drift apart.
   */
  @Override
  public PersonReleasePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction must come before the setters, which need an instance to write into. The model is
   * fetched before the view, then the four field values follow in a fixed order. If any provider
   * throws, no presenter is produced.
   */
  public static PersonReleasePresenter provideInstance(
      Provider<PersonReleaseContract.Model> modelProvider,
      Provider<PersonReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersonReleasePresenter instance = new PersonReleasePresenter(modelProvider.get(), rootViewProvider.get());
    PersonReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; nothing is built until get is called.
   */
  public static PersonReleasePresenter_Factory create(
      Provider<PersonReleaseContract.Model> modelProvider,
      Provider<PersonReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonReleasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result carries null for mErrorHandler, mApplication, mImageLoader and mAppManager until
   * something sets them.
   */
  public static PersonReleasePresenter newPersonReleasePresenter(PersonReleaseContract.Model model, PersonReleaseContract.View rootView) {
    return new PersonReleasePresenter(model, rootView);
  }
}
