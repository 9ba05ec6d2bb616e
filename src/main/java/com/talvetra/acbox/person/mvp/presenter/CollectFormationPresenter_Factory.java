/*
 * Creates CollectFormationPresenter objects. get() and the static provideInstance resolve the
 * model and view providers for the constructor, then pass the other four provider results to the
 * static setters of CollectFormationPresenter_MembersInjector. No instance is cached here, so each
 * get() produces a separate presenter with fresh provider values. create() only stores the
 * providers, while newCollectFormationPresenter() builds an instance without its injected fields.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectFormationPresenter_Factory implements Factory<CollectFormationPresenter> {
  /**
   * Held unresolved; each provider is queried once per presenter built, at the moment get() is
   * called.
   */
  private final Provider<CollectFormationContract.Model> modelProvider;

  private final Provider<CollectFormationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectFormationPresenter_Factory(
      Provider<CollectFormationContract.Model> modelProvider,
      Provider<CollectFormationContract.View> rootViewProvider,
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
   * Uses the factory's stored providers with the shared static builder, so both entry points fill
   * the presenter identically.
   */
  @Override
  public CollectFormationPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CollectFormationPresenter provideInstance(
      Provider<CollectFormationContract.Model> modelProvider,
      Provider<CollectFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view must exist before the presenter does, and the setters below need the
    // instance, so this order is fixed.
    CollectFormationPresenter instance = new CollectFormationPresenter(modelProvider.get(), rootViewProvider.get());
    // Error handler first, then application, image loader and app manager, matching the members
    // injector's own order.
    CollectFormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectFormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectFormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CollectFormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A thin wrapper around the constructor; no dependency is fetched until get() runs on the
   * factory it returns.
   */
  public static CollectFormationPresenter_Factory create(
      Provider<CollectFormationContract.Model> modelProvider,
      Provider<CollectFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectFormationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so requestCollectList, deleteCollect and likeFormation would read a
   * null mApplication unless the fields are set afterwards.
   */
  public static CollectFormationPresenter newCollectFormationPresenter(CollectFormationContract.Model model, CollectFormationContract.View rootView) {
    return new CollectFormationPresenter(model, rootView);
  }
}
