/*
 * Gives Dagger a Factory for ReleaseDynamicPresenter. The constructor receives the model and view,
 * and the members injector's static setters then fill the four injected fields. Every call to
 * get() builds a fresh presenter from the six providers, so any sharing depends on how a component
 * wraps this factory, for example in DoubleCheck.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider for each constructor argument and one for each injected field; no value is
 * fetched until get().
 */
public final class ReleaseDynamicPresenter_Factory implements Factory<ReleaseDynamicPresenter> {
  private final Provider<ReleaseDynamicContract.Model> modelProvider;

  private final Provider<ReleaseDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReleaseDynamicPresenter_Factory(
      Provider<ReleaseDynamicContract.Model> modelProvider,
      Provider<ReleaseDynamicContract.View> rootViewProvider,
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
  public ReleaseDynamicPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ReleaseDynamicPresenter provideInstance(
      Provider<ReleaseDynamicContract.Model> modelProvider,
      Provider<ReleaseDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first and the field setters run afterwards, so the injected fields are
    // still null while the constructor executes.
    ReleaseDynamicPresenter instance = new ReleaseDynamicPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes the presenter field directly, so a provider that returns null leaves that
    // field null.
    ReleaseDynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReleaseDynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReleaseDynamicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReleaseDynamicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is created until get() is called.
   */
  public static ReleaseDynamicPresenter_Factory create(
      Provider<ReleaseDynamicContract.Model> modelProvider,
      Provider<ReleaseDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReleaseDynamicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its four injected fields stay null unless they
   * are injected separately later.
   */
  public static ReleaseDynamicPresenter newReleaseDynamicPresenter(ReleaseDynamicContract.Model model, ReleaseDynamicContract.View rootView) {
    return new ReleaseDynamicPresenter(model, rootView);
  }
}
