/*
 * Builds SearchInFormationPresenter instances for Dagger. get() forwards to the static
 * provideInstance, which reads the model and view providers to run the constructor and then sets
 * the four remaining fields through SearchInFormationPresenter_MembersInjector's static methods.
 * create only keeps the six providers. newSearchInFormationPresenter builds the presenter without
 * any field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInFormationPresenter_Factory implements Factory<SearchInFormationPresenter> {
  // Supply the two constructor arguments, model and view. The four providers below supply the
  // injected fields.
  private final Provider<SearchInFormationContract.Model> modelProvider;

  private final Provider<SearchInFormationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchInFormationPresenter_Factory(Provider<SearchInFormationContract.Model> modelProvider,
      Provider<SearchInFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Reads every provider again and returns a fresh presenter on each call. Whether the values
  // behind the providers are shared depends on their bindings.
  @Override
  public SearchInFormationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The constructor runs first because the fields can only be set on an existing instance. The
  // fields then follow in the order error handler, application, image loader, app manager. If any
  // provider throws, no presenter is returned and the partly built one is dropped.
  public static SearchInFormationPresenter provideInstance(
      Provider<SearchInFormationContract.Model> modelProvider,
      Provider<SearchInFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // BasePresenter receives the model and view through the constructor, so they are never set as
    // fields.
    SearchInFormationPresenter instance = new SearchInFormationPresenter(modelProvider.get(), rootViewProvider.get());
    SearchInFormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchInFormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchInFormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchInFormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the providers and reads none of them until get() runs.
  public static SearchInFormationPresenter_Factory create(Provider<SearchInFormationContract.Model> modelProvider,
      Provider<SearchInFormationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SearchInFormationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The returned presenter keeps its four injected fields null. They must be filled through the
  // members injector before a search runs.
  public static SearchInFormationPresenter newSearchInFormationPresenter(SearchInFormationContract.Model model,
      SearchInFormationContract.View rootView) {
    return new SearchInFormationPresenter(model, rootView);
  }
}
