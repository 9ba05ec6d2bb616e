/*
 * Builds RankExpertPresenter instances from six providers. The model and view go to the
 * constructor, and the error handler, Application, image loader and app manager are then set as
 * fields. A component obtains the factory through create, and each get delegates to
 * provideInstance with the stored providers.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new presenter on each get(); the component decides whether it is reused.
 */
public final class RankExpertPresenter_Factory implements Factory<RankExpertPresenter> {
  /**
   * Providers are stored as given and read only when get runs, so each get sees whatever they
   * return at that moment.
   */
  private final Provider<RankExpertContract.Model> modelProvider;

  private final Provider<RankExpertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankExpertPresenter_Factory(
      Provider<RankExpertContract.Model> modelProvider,
      Provider<RankExpertContract.View> rootViewProvider,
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
  public RankExpertPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls each provider's get exactly once per presenter. The four injected fields are assigned
   * after construction, so the presenter's constructor cannot rely on them.
   */
  public static RankExpertPresenter provideInstance(
      Provider<RankExpertContract.Model> modelProvider,
      Provider<RankExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    RankExpertPresenter instance = new RankExpertPresenter(modelProvider.get(), rootViewProvider.get());
    RankExpertPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankExpertPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RankExpertPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RankExpertPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; it takes the same six providers in the same order.
   */
  public static RankExpertPresenter_Factory create(
      Provider<RankExpertContract.Model> modelProvider,
      Provider<RankExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankExpertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from ready values with no field injection, so the error handler, Application, image
   * loader and app manager stay unset.
   */
  public static RankExpertPresenter newRankExpertPresenter(
      RankExpertContract.Model model, RankExpertContract.View rootView) {
    return new RankExpertPresenter(model, rootView);
  }
}
