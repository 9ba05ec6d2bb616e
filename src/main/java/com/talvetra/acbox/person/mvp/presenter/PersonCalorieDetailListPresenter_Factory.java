/*
 * Builds PersonCalorieDetailListPresenter instances from six providers. The model and view go to
 * the constructor. The error handler, application, image loader and app manager are then written
 * into the presenter's fields through the static methods of
 * PersonCalorieDetailListPresenter_MembersInjector. get() delegates to the static provideInstance,
 * so code that holds only the providers can build a presenter without a factory object. Each get()
 * constructs a new presenter and asks every provider again, and no instance is kept here.
 * newPersonCalorieDetailListPresenter uses only the constructor arguments and leaves the four
 * fields null.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonCalorieDetailListPresenter_Factory implements Factory<PersonCalorieDetailListPresenter> {
  private final Provider<PersonCalorieDetailListContract.Model> modelProvider;

  private final Provider<PersonCalorieDetailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonCalorieDetailListPresenter_Factory(
      Provider<PersonCalorieDetailListContract.Model> modelProvider,
      Provider<PersonCalorieDetailListContract.View> rootViewProvider,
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
   * A second get() returns a distinct presenter, with its own model and view taken from fresh
   * provider calls.
   */
  @Override
  public PersonCalorieDetailListPresenter get() {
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
   * any presenter is returned. The four injected values are fetched in the same order the members
   * injector uses.
   */
  public static PersonCalorieDetailListPresenter provideInstance(
      Provider<PersonCalorieDetailListContract.Model> modelProvider,
      Provider<PersonCalorieDetailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersonCalorieDetailListPresenter instance = new PersonCalorieDetailListPresenter(modelProvider.get(), rootViewProvider.get());
    PersonCalorieDetailListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonCalorieDetailListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonCalorieDetailListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonCalorieDetailListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonCalorieDetailListPresenter_Factory create(
      Provider<PersonCalorieDetailListContract.Model> modelProvider,
      Provider<PersonCalorieDetailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonCalorieDetailListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Nothing injects the fields here. getCalorieDetailList reads mApplication, so the caller must
   * inject the members afterwards, for example with
   * PersonCalorieDetailListPresenter_MembersInjector, before calling it.
   */
  public static PersonCalorieDetailListPresenter newPersonCalorieDetailListPresenter(PersonCalorieDetailListContract.Model model, PersonCalorieDetailListContract.View rootView) {
    return new PersonCalorieDetailListPresenter(model, rootView);
  }
}
