/*
 * Creates PersonInformationListPresenter instances for dependency injection from six providers.
 * Two providers supply the model and the view for the constructor, and four supply the fields. The
 * static provideInstance builds the presenter and then sets those fields through
 * PersonInformationListPresenter_MembersInjector's static helpers. get and the static method
 * therefore yield equally populated presenters. Each build queries every provider once, and
 * whether values are shared between presenters depends on those providers.
 * newPersonInformationListPresenter runs the constructor alone and skips field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.PersonInformationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonInformationListPresenter_Factory implements Factory<PersonInformationListPresenter> {
  // Model source for the constructor. It is asked for a value once per presenter.
  private final Provider<PersonInformationListContract.Model> modelProvider;

  private final Provider<PersonInformationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Keeps the six providers without calling any of them, so creating the factory has no side
  // effects on the dependency graph.
  public PersonInformationListPresenter_Factory(Provider<PersonInformationListContract.Model> modelProvider,
      Provider<PersonInformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonInformationListPresenter get() {
    // Forwards the stored providers to provideInstance, so there is exactly one build routine.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonInformationListPresenter provideInstance(
      Provider<PersonInformationListContract.Model> modelProvider,
      Provider<PersonInformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor is given only model and view. The error handler, application, image loader
    // and app manager are still null when it returns and are set next.
    PersonInformationListPresenter instance = new PersonInformationListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the four helpers assigns one field directly and reads nothing else. Their order does
    // not change the finished presenter.
    PersonInformationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonInformationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonInformationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonInformationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is complete at this point, with the model, the view and all four injected
    // fields assigned.
    return instance;
  }

  // Static equivalent of the constructor, for code that needs a Factory object instead of a
  // presenter.
  public static PersonInformationListPresenter_Factory create(Provider<PersonInformationListContract.Model> modelProvider,
      Provider<PersonInformationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonInformationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter with its four injected fields unset. requestList passes mErrorHandler to
  // its subscriber, so a members injector has to fill the fields before the first request.
  public static PersonInformationListPresenter newPersonInformationListPresenter(PersonInformationListContract.Model model,
      PersonInformationListContract.View rootView) {
    return new PersonInformationListPresenter(model, rootView);
  }
}
