/*
 * Builds VideoDetailPresenter instances for Dagger. get() goes through the static provideInstance,
 * which uses the model and view providers for the constructor and then sets the four injected
 * fields via VideoDetailPresenter_MembersInjector's static methods. create only keeps the
 * providers. newVideoDetailPresenter skips field injection.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  // Constructor inputs. The four providers after these feed the field setters.
  private final Provider<VideoDetailContract.Model> modelProvider;

  private final Provider<VideoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoDetailPresenter_Factory(Provider<VideoDetailContract.Model> modelProvider,
      Provider<VideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call reads all six providers again and yields a new presenter. Sharing of the provided
  // values depends on how they are bound.
  @Override
  public VideoDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Construct first, then write the fields in the order error handler, application, image loader,
  // app manager. The presenter's userId() needs the application field, so an instance from here is
  // ready for requests as soon as it is returned.
  public static VideoDetailPresenter provideInstance(
      Provider<VideoDetailContract.Model> modelProvider,
      Provider<VideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    VideoDetailPresenter instance = new VideoDetailPresenter(modelProvider.get(), rootViewProvider.get());
    VideoDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Wraps the providers without reading them.
  public static VideoDetailPresenter_Factory create(Provider<VideoDetailContract.Model> modelProvider,
      Provider<VideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Leaves mApplication and the other injected fields null. Any request made before they are
  // injected reaches a null application.
  public static VideoDetailPresenter newVideoDetailPresenter(VideoDetailContract.Model model,
      VideoDetailContract.View rootView) {
    return new VideoDetailPresenter(model, rootView);
  }
}
