/*
 * Assigns the five @Inject fields of an already constructed PersonFormationPresenter from Dagger
 * Providers. It has two paths. injectMembers reads the stored Providers and calls the static
 * inject methods. PersonFormationPresenter_Factory.provideInstance instead calls those static
 * methods directly with values it fetched itself. Both paths assign the same fields in the same
 * order, so they give identical results.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonFormationPresenter_MembersInjector implements MembersInjector<PersonFormationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FormationAdapter> mAdapterProvider;

  public PersonFormationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same result as the constructor. The Providers are stored, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<PersonFormationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    return new PersonFormationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonFormationPresenter instance) {
    // Calls get() once on each Provider every time it runs, so injecting the same presenter twice
    // overwrites every field with whatever the Providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each static method is a plain field write with no null check. They are public static so the
   * factory can use them without creating this injector.
   */
  public static void injectMErrorHandler(PersonFormationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonFormationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonFormationPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonFormationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(PersonFormationPresenter instance, FormationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
