/*
 * Sets six injected fields on an existing PersonDynamicListPresenter, which is not itself
 * constructed here. injectMembers reads one value from each stored provider and passes it to a
 * static setter. The setter assigns the field directly, which works because the presenter's fields
 * are reachable from this package. The data list is set before the adapter, the reverse of the
 * topic presenter's order.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonDynamicListPresenter_MembersInjector implements MembersInjector<PersonDynamicListPresenter> {
  /**
   * Providers are kept unresolved and read only inside injectMembers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DynamicBean>> dataListProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  public PersonDynamicListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.dataListProvider = dataListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonDynamicListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    return new PersonDynamicListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  /**
   * Each call reads every provider again and overwrites all six fields of the given presenter.
   */
  @Override
  public void injectMembers(PersonDynamicListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // dataList is assigned before mAdapter. Both are plain reference writes, so the order has no
    // effect on the values stored.
    injectDataList(instance, dataListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(PersonDynamicListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonDynamicListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonDynamicListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonDynamicListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the given list reference, so the presenter shares that list object with whoever else
   * holds it.
   */
  public static void injectDataList(PersonDynamicListPresenter instance, List<DynamicBean> dataList) {
    instance.dataList = dataList;
  }

  /**
   * The adapter is stored as given; nothing here connects it to the injected data list.
   */
  public static void injectMAdapter(PersonDynamicListPresenter instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
