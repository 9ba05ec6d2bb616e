/*
 * Supplies GameCircleSearchPresenter instances through Dagger's Factory interface. Each get()
 * hands the stored providers to provideInstance, which reads the model and view for the
 * constructor and then sets the four remaining dependencies as fields through
 * GameCircleSearchPresenter_MembersInjector. create() wraps a set of providers in a factory, and
 * newGameCircleSearchPresenter() only constructs. The two static builders share no state with any
 * factory instance.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCircleSearchPresenter_Factory implements Factory<GameCircleSearchPresenter> {
  /**
   * Supplies the model whose queryList the presenter calls with a keyword and an empty topic
   * array.
   */
  private final Provider<GameCircleSearchContract.Model> modelProvider;

  private final Provider<GameCircleSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public GameCircleSearchPresenter_Factory(
      Provider<GameCircleSearchContract.Model> modelProvider,
      Provider<GameCircleSearchContract.View> rootViewProvider,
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
   * Each call builds a new presenter, since nothing here keeps the last one; any reuse has to be
   * arranged by whoever holds this factory.
   */
  @Override
  public GameCircleSearchPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static GameCircleSearchPresenter provideInstance(
      Provider<GameCircleSearchContract.Model> modelProvider,
      Provider<GameCircleSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor only calls super(model, rootView), so it does not need the fields that are
    // set after it.
    GameCircleSearchPresenter instance = new GameCircleSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once and its value written straight into the presenter's field, in the
    // same order that injectMembers uses.
    GameCircleSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GameCircleSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GameCircleSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GameCircleSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GameCircleSearchPresenter_Factory create(
      Provider<GameCircleSearchContract.Model> modelProvider,
      Provider<GameCircleSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GameCircleSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds without field injection: mErrorHandler stays null, so the caller must set it and the
   * other three fields before calling search.
   */
  public static GameCircleSearchPresenter newGameCircleSearchPresenter(GameCircleSearchContract.Model model,
      GameCircleSearchContract.View rootView) {
    return new GameCircleSearchPresenter(model, rootView);
  }
}
