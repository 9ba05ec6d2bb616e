/*
 * Builds TopicHomePresenter instances from six providers. The model and view go into the
 * constructor, and then the error handler, application, image loader and app manager are set
 * through the static setters of TopicHomePresenter_MembersInjector. get() forwards the stored
 * providers to provideInstance, so every call yields a new presenter; reuse has to come from a
 * wrapper around this factory. create stores the providers, and newTopicHomePresenter constructs a
 * presenter without any field injection.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.mvp.contract.TopicHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicHomePresenter_Factory implements Factory<TopicHomePresenter> {
  /**
   * Source of the constructor's model argument; it is asked once for each presenter built.
   */
  private final Provider<TopicHomeContract.Model> modelProvider;

  private final Provider<TopicHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TopicHomePresenter_Factory(
      Provider<TopicHomeContract.Model> modelProvider,
      Provider<TopicHomeContract.View> rootViewProvider,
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
   * No caching happens here: each call runs provideInstance again and draws fresh values from all
   * six providers.
   */
  @Override
  public TopicHomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TopicHomePresenter provideInstance(
      Provider<TopicHomeContract.Model> modelProvider,
      Provider<TopicHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before the field setters, so they never touch a half-built object. The
    // fields are then filled in a fixed order: error handler, application, image loader, app
    // manager.
    TopicHomePresenter instance = new TopicHomePresenter(modelProvider.get(), rootViewProvider.get());
    TopicHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TopicHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TopicHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TopicHomePresenter_Factory create(
      Provider<TopicHomeContract.Model> modelProvider,
      Provider<TopicHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TopicHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has its four injected fields unset, because no member setter runs on
   * this path.
   */
  public static TopicHomePresenter newTopicHomePresenter(TopicHomeContract.Model model,
      TopicHomeContract.View rootView) {
    return new TopicHomePresenter(model, rootView);
  }
}
