/*
 * Creates PersonCaloriePresenter instances for Dagger. The Model and View go through the
 * constructor, and the other four dependencies are then written by
 * PersonCaloriePresenter_MembersInjector's static methods. get hands the stored providers to
 * provideInstance, so every get builds a new presenter; any reuse within the activity scope has to
 * come from how the component wraps this factory. newPersonCaloriePresenter builds one with no
 * field injection at all.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers: two feed the constructor and four feed the injected fields.
 */
public final class PersonCaloriePresenter_Factory implements Factory<PersonCaloriePresenter> {
  private final Provider<PersonCalorieContract.Model> modelProvider;

  private final Provider<PersonCalorieContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonCaloriePresenter_Factory(
      Provider<PersonCalorieContract.Model> modelProvider,
      Provider<PersonCalorieContract.View> rootViewProvider,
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
   * Each call takes fresh values from all six providers and returns a new presenter.
   */
  @Override
  public PersonCaloriePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PersonCaloriePresenter provideInstance(
      Provider<PersonCalorieContract.Model> modelProvider,
      Provider<PersonCalorieContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance has to exist before its fields can be written, so the constructor runs first
    // and cannot use the injected fields.
    PersonCaloriePresenter instance = new PersonCaloriePresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as the members injector; if a provider throws partway, the fields after it
    // are left null.
    PersonCaloriePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonCaloriePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonCaloriePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonCaloriePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, used when the component wires its providers.
   */
  public static PersonCaloriePresenter_Factory create(
      Provider<PersonCalorieContract.Model> modelProvider,
      Provider<PersonCalorieContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonCaloriePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until they are injected. The request methods need mApplication and mErrorHandler.
   */
  public static PersonCaloriePresenter newPersonCaloriePresenter(PersonCalorieContract.Model model, PersonCalorieContract.View rootView) {
    return new PersonCaloriePresenter(model, rootView);
  }
}
