/*
 * Dagger factory for SearchFormationPresenter. get() and provideInstance first construct the
 * presenter with the model and view. They then set its four field-injected dependencies through
 * the static setters of SearchFormationPresenter_MembersInjector. Because the fields are set after
 * construction, the presenter's constructor cannot use them. newSearchFormationPresenter only
 * constructs the presenter and leaves those fields unset.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new presenter on each get(); the component decides whether it is reused.
 */
public final class SearchFormationPresenter_Factory implements Factory<SearchFormationPresenter> {
  private final Provider<SearchFormationContract.Model> modelProvider;

  private final Provider<SearchFormationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers; none of them is queried until get().
   */
  public SearchFormationPresenter_Factory(
      Provider<SearchFormationContract.Model> modelProvider,
      Provider<SearchFormationContract.View> rootViewProvider,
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

  @Override
  public SearchFormationPresenter get() {
    // Delegates to the static method so the same construction path is also usable without a
    // factory instance.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SearchFormationPresenter provideInstance(
      Provider<SearchFormationContract.Model> modelProvider,
      Provider<SearchFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so the four fields set below are still null while the constructor
    // runs.
    SearchFormationPresenter instance = new SearchFormationPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager, and each provider
    // is asked once per presenter.
    SearchFormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchFormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchFormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchFormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same result.
   */
  public static SearchFormationPresenter_Factory create(
      Provider<SearchFormationContract.Model> modelProvider,
      Provider<SearchFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchFormationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null unless set afterwards, and the search and like calls pass mErrorHandler
   * to their subscribers.
   */
  public static SearchFormationPresenter newSearchFormationPresenter(
      SearchFormationContract.Model model, SearchFormationContract.View rootView) {
    return new SearchFormationPresenter(model, rootView);
  }
}
