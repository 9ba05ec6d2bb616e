/*
 * Builds PersonFormationPresenter instances for Dagger from seven Providers: model, view, and the
 * five field dependencies. get delegates to provideInstance. That method constructs the presenter
 * with the model and view, then fills each @Inject field through the static methods of
 * PersonFormationPresenter_MembersInjector. newPersonFormationPresenter only runs the constructor
 * and leaves injection to the caller.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonFormationPresenter_Factory implements Factory<PersonFormationPresenter> {
  private final Provider<PersonFormationContract.Model> modelProvider;

  private final Provider<PersonFormationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FormationAdapter> mAdapterProvider;

  public PersonFormationPresenter_Factory(Provider<PersonFormationContract.Model> modelProvider,
      Provider<PersonFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PersonFormationPresenter get() {
    // Every call produces a new presenter, because provideInstance always constructs one. Any
    // reuse has to come from the component's scoping.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static PersonFormationPresenter provideInstance(
      Provider<PersonFormationContract.Model> modelProvider,
      Provider<PersonFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    // Construction comes first. This runs the presenter's mUtil initializer, which calls
    // getActivity on the supplied view, so the view must be ready now. The injected fields are
    // still null at this point.
    PersonFormationPresenter instance = new PersonFormationPresenter(modelProvider.get(), rootViewProvider.get());
    // The five assignments follow the order used by
    // PersonFormationPresenter_MembersInjector.injectMembers, so both paths leave the presenter in
    // the same state.
    PersonFormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonFormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonFormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonFormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PersonFormationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static PersonFormationPresenter_Factory create(
      Provider<PersonFormationContract.Model> modelProvider,
      Provider<PersonFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    return new PersonFormationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static PersonFormationPresenter newPersonFormationPresenter(
      PersonFormationContract.Model model, PersonFormationContract.View rootView) {
    return new PersonFormationPresenter(model, rootView);
  }
}
