/*
 * Builds MyDynamicPresenter instances as a Dagger Factory. It holds one Provider per dependency.
 * On each get() it constructs the presenter from the model and view providers, then fills the six
 * @Inject fields through MyDynamicPresenter_MembersInjector. Because construction comes before
 * field injection, the presenter's constructor cannot rely on those fields. Nothing is cached
 * here: every get() builds a new presenter and calls each provider once.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  /**
   * Model and view are constructor arguments. The other six providers feed field injection.
   */
  private final Provider<MyDynamicContract.Model> modelProvider;

  private final Provider<MyDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  public MyDynamicPresenter_Factory(
      Provider<MyDynamicContract.Model> modelProvider,
      Provider<MyDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.dataListProvider = dataListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyDynamicPresenter get() {
    // Delegates to the static provideInstance so that the build steps are the same for callers
    // that hold only providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  public static MyDynamicPresenter provideInstance(
      Provider<MyDynamicContract.Model> modelProvider,
      Provider<MyDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    // The constructor runs first, so mRootView is set before any field injection.
    MyDynamicPresenter instance =
        new MyDynamicPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected in the presenter's declaration order: error handler, application, image
    // loader, app manager, data list, adapter.
    MyDynamicPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyDynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyDynamicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyDynamicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyDynamicPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    MyDynamicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The returned factory builds a fresh presenter on every get().
   */
  public static MyDynamicPresenter_Factory create(
      Provider<MyDynamicContract.Model> modelProvider,
      Provider<MyDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    return new MyDynamicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  public static MyDynamicPresenter newMyDynamicPresenter(
      MyDynamicContract.Model model, MyDynamicContract.View rootView) {
    return new MyDynamicPresenter(model, rootView);
  }
}
