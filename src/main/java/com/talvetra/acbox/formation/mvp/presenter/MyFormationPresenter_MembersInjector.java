/*
 * Copies five dependencies into the fields of a MyFormationPresenter that is already constructed:
 * an error handler, the Application, an image loader, an app manager and a FormationAdapter. The
 * constructor, or the equivalent static create, keeps one Provider per field. injectMembers takes
 * a value from each Provider and passes it to the matching static inject method, which writes the
 * field directly. Because the fields are written directly, they must stay visible to this package,
 * and renaming one means renaming its inject method too.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFormationPresenter_MembersInjector implements MembersInjector<MyFormationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FormationAdapter> mAdapterProvider;

  public MyFormationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static entry point that builds the same object as the constructor, using the same five
   * Providers in the same order.
   */
  public static MembersInjector<MyFormationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<FormationAdapter> mAdapterProvider) {
    return new MyFormationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyFormationPresenter instance) {
    // Each Provider is queried once per call, in a fixed order: error handler, Application, image
    // loader, app manager, adapter. Whether the presenter gets a shared object or a new one
    // depends on how each Provider is scoped, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each static inject method is a single assignment with no null check, so a Provider that
   * returns null leaves the field null.
   */
  public static void injectMErrorHandler(MyFormationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyFormationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyFormationPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyFormationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(MyFormationPresenter instance, FormationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
