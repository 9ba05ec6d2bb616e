/*
 * Builds DynamicFragmentPresenter instances. get hands its stored Providers to provideInstance,
 * which first calls the constructor with the model and view and then sets the six remaining fields
 * through the members injector's static setters. Because construction comes first, the constructor
 * never sees those fields set. Nothing is cached here, so each get call produces a new presenter
 * and asks every Provider again. newDynamicFragmentPresenter only runs the constructor and sets
 * none of the @Inject fields.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the first two Providers feed the constructor. The other six feed field setters.
 */
public final class DynamicFragmentPresenter_Factory implements Factory<DynamicFragmentPresenter> {
  private final Provider<DynamicFragmentContract.Model> modelProvider;

  private final Provider<DynamicFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The list and the adapter come from separate Providers. Whether the adapter shows this same
   * list is settled by their bindings, not by this factory.
   */
  private final Provider<List<DynamicBean>> dataListProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  public DynamicFragmentPresenter_Factory(
      Provider<DynamicFragmentContract.Model> modelProvider,
      Provider<DynamicFragmentContract.View> rootViewProvider,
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

  /**
   * Returns a new presenter on every call, since nothing here keeps the last instance.
   */
  @Override
  public DynamicFragmentPresenter get() {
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

  public static DynamicFragmentPresenter provideInstance(
      Provider<DynamicFragmentContract.Model> modelProvider,
      Provider<DynamicFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    // Must run before the field setters. The presenter's constructor already reads mRootView and
    // works without the injected fields.
    DynamicFragmentPresenter instance =
        new DynamicFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    DynamicFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DynamicFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    DynamicFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    DynamicFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Sets the list that requestDynamicList clears and appends to.
    DynamicFragmentPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    // Set last. No setter depends on another having run, so the order only mirrors the field
    // order.
    DynamicFragmentPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers. Nothing is built until get is called.
   */
  public static DynamicFragmentPresenter_Factory create(
      Provider<DynamicFragmentContract.Model> modelProvider,
      Provider<DynamicFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    return new DynamicFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  public static DynamicFragmentPresenter newDynamicFragmentPresenter(
      DynamicFragmentContract.Model model, DynamicFragmentContract.View rootView) {
    return new DynamicFragmentPresenter(model, rootView);
  }
}
