/*
 * Produces InvitePresenter instances. Both get() and provideInstance construct the presenter from
 * the model and view providers. They then set its error handler, application, image loader and app
 * manager through InvitePresenter_MembersInjector's static setters. Each call creates a new
 * presenter. create() only keeps the providers, and newInvitePresenter() returns one whose
 * injected fields are unset.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.InviteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  /**
   * Stored unresolved; each provider is asked again every time get() runs.
   */
  private final Provider<InviteContract.Model> modelProvider;

  private final Provider<InviteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvitePresenter_Factory(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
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
   * Shares the static builder so that factory and static creation cannot drift apart.
   */
  @Override
  public InvitePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static InvitePresenter provideInstance(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor first, because the setters below write into this instance; the four fields stay
    // null until they run.
    InvitePresenter instance = new InvitePresenter(modelProvider.get(), rootViewProvider.get());
    InvitePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvitePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvitePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvitePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; no dependency is fetched until get() is called.
   */
  public static InvitePresenter_Factory create(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvitePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its mErrorHandler stays null until set, and
   * requestInviteDetail hands that field to ErrorHandleSubscriber.
   */
  public static InvitePresenter newInvitePresenter(InviteContract.Model model, InviteContract.View rootView) {
    return new InvitePresenter(model, rootView);
  }
}
