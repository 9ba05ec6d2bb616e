/*
 * Builds a DynamicTopicPresenter from eight providers. The model and view go to the constructor,
 * and six more fields are then filled through the static setters of
 * DynamicTopicPresenter_MembersInjector. get() hands off to provideInstance, which reads each
 * provider once per call and returns a newly constructed presenter every time. create wraps the
 * providers in a factory. newDynamicTopicPresenter skips field injection entirely, so its result
 * still needs its members injected before use.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicTopicPresenter_Factory implements Factory<DynamicTopicPresenter> {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched until get() runs. The
   * first two feed the constructor and the last six feed field injection.
   */
  private final Provider<DynamicTopicContract.Model> modelProvider;

  private final Provider<DynamicTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  public DynamicTopicPresenter_Factory(
      Provider<DynamicTopicContract.Model> modelProvider,
      Provider<DynamicTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public DynamicTopicPresenter get() {
    // Passes the stored providers to the static path, so building through an instance and building
    // statically follow one sequence.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  public static DynamicTopicPresenter provideInstance(
      Provider<DynamicTopicContract.Model> modelProvider,
      Provider<DynamicTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    // Only the model and view reach the constructor. The other fields are assigned after it
    // returns, so the constructor cannot rely on any of them.
    DynamicTopicPresenter instance = new DynamicTopicPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order, from the error handler to the data list, each from a
    // single get() on its provider.
    DynamicTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DynamicTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DynamicTopicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    DynamicTopicPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    // The presenter returned here has all six injected fields set, unlike the one from
    // newDynamicTopicPresenter.
    return instance;
  }

  public static DynamicTopicPresenter_Factory create(
      Provider<DynamicTopicContract.Model> modelProvider,
      Provider<DynamicTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<List<DynamicBean>> dataListProvider) {
    return new DynamicTopicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  public static DynamicTopicPresenter newDynamicTopicPresenter(DynamicTopicContract.Model model, DynamicTopicContract.View rootView) {
    // Runs the constructor only, so none of the six injected fields are set and member injection
    // must run before they are used.
    return new DynamicTopicPresenter(model, rootView);
  }
}
