/*
 * Builds PersonFollowListPresenter instances for Dagger. The Model and View go into the
 * constructor. The four remaining dependencies are then written through
 * PersonFollowListPresenter_MembersInjector's static methods. get passes the stored providers to
 * provideInstance, so each call makes a new presenter and any reuse must come from the component's
 * scoping. newPersonFollowListPresenter builds a presenter without field injection, leaving
 * mApplication and mErrorHandler null, and the request methods use both.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonFollowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Six providers: Model and View for the constructor, the other four for injected fields.
 */
public final class PersonFollowListPresenter_Factory implements Factory<PersonFollowListPresenter> {
  private final Provider<PersonFollowListContract.Model> modelProvider;

  private final Provider<PersonFollowListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonFollowListPresenter_Factory(
      Provider<PersonFollowListContract.Model> modelProvider,
      Provider<PersonFollowListContract.View> rootViewProvider,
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
   * No caching: every call reads all six providers and returns a new presenter.
   */
  @Override
  public PersonFollowListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PersonFollowListPresenter provideInstance(
      Provider<PersonFollowListContract.Model> modelProvider,
      Provider<PersonFollowListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The object must exist before its fields are written, so injected fields are null during
    // construction.
    PersonFollowListPresenter instance = new PersonFollowListPresenter(modelProvider.get(), rootViewProvider.get());
    // Mirrors the order of injectMembers; if a provider throws, the fields after it stay null.
    PersonFollowListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonFollowListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonFollowListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonFollowListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor for use in component wiring.
   */
  public static PersonFollowListPresenter_Factory create(
      Provider<PersonFollowListContract.Model> modelProvider,
      Provider<PersonFollowListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonFollowListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with no field injection; its injected fields must be set before its
   * request methods run.
   */
  public static PersonFollowListPresenter newPersonFollowListPresenter(PersonFollowListContract.Model model, PersonFollowListContract.View rootView) {
    return new PersonFollowListPresenter(model, rootView);
  }
}
