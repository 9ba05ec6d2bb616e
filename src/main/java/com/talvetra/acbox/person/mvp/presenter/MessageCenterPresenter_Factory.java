/*
 * Builds MessageCenterPresenter instances from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the presenter's fields through the static methods of MessageCenterPresenter_MembersInjector.
 * get() delegates to the static provideInstance, so code that holds only the providers can build a
 * presenter without a factory object. Each get() constructs a new presenter and asks every
 * provider again, and no instance is kept here. newMessageCenterPresenter uses only the
 * constructor arguments, leaving the four injected fields null until something injects them.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MessageCenterPresenter_Factory(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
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
  public MessageCenterPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection runs after the constructor returns, so the four fields are still null while
   * the constructor and super(model, rootView) run. A provider that throws stops the build before
   * any presenter is returned.
   */
  public static MessageCenterPresenter provideInstance(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MessageCenterPresenter instance = new MessageCenterPresenter(modelProvider.get(), rootViewProvider.get());
    MessageCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessageCenterPresenter_Factory create(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Nothing injects the fields here. The caller must inject the members afterwards, for example
   * with MessageCenterPresenter_MembersInjector, before getMessageList reads mApplication.
   */
  public static MessageCenterPresenter newMessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
    return new MessageCenterPresenter(model, rootView);
  }
}
