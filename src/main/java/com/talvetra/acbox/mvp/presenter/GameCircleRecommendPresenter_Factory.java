/*
 * Supplies GameCircleRecommendPresenter instances through Dagger's Factory interface. It stores a
 * Provider for each dependency. get() passes the providers to provideInstance, which reads the
 * model and view for the constructor and then sets the error handler, application, image loader
 * and app manager through GameCircleRecommendPresenter_MembersInjector. create() wraps a set of
 * providers in a factory, and newGameCircleRecommendPresenter() runs only the constructor.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCircleRecommendPresenter_Factory implements Factory<GameCircleRecommendPresenter> {
  /**
   * Read once for each presenter built, and passed as the first constructor argument; every query
   * and like of the presenter goes through the model it supplies.
   */
  private final Provider<GameCircleRecommendContract.Model> modelProvider;

  /**
   * Supplies the view that the presenter reports to and whose fragment context it uses for topics
   * and the user id.
   */
  private final Provider<GameCircleRecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is read until a presenter is built.
   */
  public GameCircleRecommendPresenter_Factory(
      Provider<GameCircleRecommendContract.Model> modelProvider,
      Provider<GameCircleRecommendContract.View> rootViewProvider,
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
   * Nothing is cached here: each get() builds a new presenter with fresh values from every
   * provider.
   */
  @Override
  public GameCircleRecommendPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static GameCircleRecommendPresenter provideInstance(
      Provider<GameCircleRecommendContract.Model> modelProvider,
      Provider<GameCircleRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, and the injected fields are still unset while the constructor
    // runs; that constructor only calls super(model, rootView), so it does not touch them.
    GameCircleRecommendPresenter instance = new GameCircleRecommendPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read exactly once, in a fixed order; a provider that throws leaves a partly
    // set instance that is never returned.
    GameCircleRecommendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GameCircleRecommendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GameCircleRecommendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GameCircleRecommendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GameCircleRecommendPresenter_Factory create(
      Provider<GameCircleRecommendContract.Model> modelProvider,
      Provider<GameCircleRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GameCircleRecommendPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager keep their
   * default null; the caller must set them before loading or liking, because each request hands
   * mErrorHandler to its subscriber.
   */
  public static GameCircleRecommendPresenter newGameCircleRecommendPresenter(GameCircleRecommendContract.Model model,
      GameCircleRecommendContract.View rootView) {
    return new GameCircleRecommendPresenter(model, rootView);
  }
}
