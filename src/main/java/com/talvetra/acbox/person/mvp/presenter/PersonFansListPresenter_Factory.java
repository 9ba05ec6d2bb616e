/*
 * Creates PersonFansListPresenter instances for Dagger in two steps. The constructor receives the
 * Model and View providers' values. PersonFansListPresenter_MembersInjector's static methods then
 * fill the four injected fields. get delegates to provideInstance, so every call yields a new
 * presenter with new provider values. create builds the factory from providers, and
 * newPersonFansListPresenter returns a presenter whose injected fields are still null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two providers for constructor arguments, four for fields set after construction.
 */
public final class PersonFansListPresenter_Factory implements Factory<PersonFansListPresenter> {
  private final Provider<PersonFansListContract.Model> modelProvider;

  private final Provider<PersonFansListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonFansListPresenter_Factory(
      Provider<PersonFansListContract.Model> modelProvider,
      Provider<PersonFansListContract.View> rootViewProvider,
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
   * Uses the providers stored at construction; no presenter is cached here.
   */
  @Override
  public PersonFansListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PersonFansListPresenter provideInstance(
      Provider<PersonFansListContract.Model> modelProvider,
      Provider<PersonFansListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Fields can only be written once the object exists, so the constructor cannot see them yet.
    PersonFansListPresenter instance = new PersonFansListPresenter(modelProvider.get(), rootViewProvider.get());
    // Order matches injectMembers; a throwing provider leaves every later field unset.
    PersonFansListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonFansListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonFansListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonFansListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, used by the component when wiring.
   */
  public static PersonFansListPresenter_Factory create(
      Provider<PersonFansListContract.Model> modelProvider,
      Provider<PersonFansListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonFansListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, with no field injection: the presenter's request methods need mApplication
   * and mErrorHandler, so they must be injected before use.
   */
  public static PersonFansListPresenter newPersonFansListPresenter(PersonFansListContract.Model model, PersonFansListContract.View rootView) {
    return new PersonFansListPresenter(model, rootView);
  }
}
