/*
 * Builds PersonTitlePresenter objects for dependency injection. The six providers are fixed when
 * the factory is made, and each get() hands them to provideInstance, which asks every provider for
 * a value. The presenter is first created through its two-argument constructor from the model and
 * the view. Only then are the error handler, application, image loader and app manager written
 * into it, through the static setters of PersonTitlePresenter_MembersInjector. create is the
 * static way to wrap the providers. newPersonTitlePresenter builds a bare presenter with none of
 * the four fields set.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonTitleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonTitlePresenter_Factory implements Factory<PersonTitlePresenter> {
  private final Provider<PersonTitleContract.Model> modelProvider;

  private final Provider<PersonTitleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonTitlePresenter_Factory(
      Provider<PersonTitleContract.Model> modelProvider,
      Provider<PersonTitleContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance, so every call builds a new presenter; nothing here
   * keeps or reuses an earlier result.
   */
  @Override
  public PersonTitlePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls each provider's get() exactly once per invocation. The constructor must run before the
   * four setters, because they write into an existing object. If any provider throws, no presenter
   * is returned.
   */
  public static PersonTitlePresenter provideInstance(
      Provider<PersonTitleContract.Model> modelProvider,
      Provider<PersonTitleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersonTitlePresenter instance = new PersonTitlePresenter(modelProvider.get(), rootViewProvider.get());
    PersonTitlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonTitlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonTitlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonTitlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for callers holding providers; it simply wraps them in a new factory, so
   * nothing is resolved until get() is called.
   */
  public static PersonTitlePresenter_Factory create(
      Provider<PersonTitleContract.Model> modelProvider,
      Provider<PersonTitleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonTitlePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips member injection, so the returned presenter has mErrorHandler, mApplication,
   * mImageLoader and mAppManager unset until a members injector fills them.
   */
  public static PersonTitlePresenter newPersonTitlePresenter(PersonTitleContract.Model model, PersonTitleContract.View rootView) {
    return new PersonTitlePresenter(model, rootView);
  }
}
