/*
 * Builds CollectArticleFragmentPresenter instances from six providers. The model and view are
 * passed to the constructor. The error handler, application, image loader and app manager are then
 * written into the new presenter's fields through the static setters of
 * CollectArticleFragmentPresenter_MembersInjector. get() and provideInstance share that one path,
 * so each call yields a new presenter with every field set. create() only wraps the providers, and
 * newCollectArticleFragmentPresenter() skips the field step.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectArticleFragmentPresenter_Factory implements Factory<CollectArticleFragmentPresenter> {
  /**
   * The providers are kept rather than resolved here, so no dependency is fetched until get()
   * runs, and each get() asks every provider again.
   */
  private final Provider<CollectArticleFragmentContract.Model> modelProvider;

  private final Provider<CollectArticleFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectArticleFragmentPresenter_Factory(
      Provider<CollectArticleFragmentContract.Model> modelProvider,
      Provider<CollectArticleFragmentContract.View> rootViewProvider,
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
   * Delegates to the static path so that building through the factory object and building
   * statically stay identical.
   */
  @Override
  public CollectArticleFragmentPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CollectArticleFragmentPresenter provideInstance(
      Provider<CollectArticleFragmentContract.Model> modelProvider,
      Provider<CollectArticleFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection has to come first because the setters need an existing instance. Until
    // the last setter below returns, the remaining injected fields of the presenter are still
    // null.
    CollectArticleFragmentPresenter instance = new CollectArticleFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in the same order as in the members injector's injectMembers, one
    // provider lookup each.
    CollectArticleFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectArticleFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectArticleFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CollectArticleFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is consulted until get() is called on the returned
   * factory.
   */
  public static CollectArticleFragmentPresenter_Factory create(
      Provider<CollectArticleFragmentContract.Model> modelProvider,
      Provider<CollectArticleFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectArticleFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so the error handler, application, image loader and app manager
   * fields stay null unless the caller fills them with the members injector's static setters.
   */
  public static CollectArticleFragmentPresenter newCollectArticleFragmentPresenter(CollectArticleFragmentContract.Model model, CollectArticleFragmentContract.View rootView) {
    return new CollectArticleFragmentPresenter(model, rootView);
  }
}
