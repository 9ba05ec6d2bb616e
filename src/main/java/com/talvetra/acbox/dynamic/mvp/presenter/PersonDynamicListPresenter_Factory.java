/*
 * Builds PersonDynamicListPresenter instances as a Dagger Factory. It holds eight providers: two
 * for the constructor's model and view, and six for the presenter's @Inject fields. get() goes
 * through provideInstance, which first constructs the presenter and then sets each field through
 * PersonDynamicListPresenter_MembersInjector. Because of that order, the presenter's constructor
 * sees only mRootView and mModel and never the injected fields. Each get() makes a new presenter
 * and calls every provider once, with no caching in this class.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonDynamicListPresenter_Factory implements Factory<PersonDynamicListPresenter> {
  /**
   * Supplies the first constructor argument. The presenter stores it as mModel through super.
   */
  private final Provider<PersonDynamicListContract.Model> modelProvider;

  private final Provider<PersonDynamicListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Whatever list this provides becomes the presenter's dataList by reference.
   */
  private final Provider<List<DynamicBean>> dataListProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  public PersonDynamicListPresenter_Factory(
      Provider<PersonDynamicListContract.Model> modelProvider,
      Provider<PersonDynamicListContract.View> rootViewProvider,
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
  public PersonDynamicListPresenter get() {
    // Shares the static build path with callers that do not hold a factory instance.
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

  public static PersonDynamicListPresenter provideInstance(
      Provider<PersonDynamicListContract.Model> modelProvider,
      Provider<PersonDynamicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    // The constructor runs before any field is set, which is why the presenter's constructor can
    // use only mRootView.
    PersonDynamicListPresenter instance =
        new PersonDynamicListPresenter(modelProvider.get(), rootViewProvider.get());
    // Six injections in the presenter's field declaration order. Each provider's get() is called
    // exactly once.
    PersonDynamicListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PersonDynamicListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PersonDynamicListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PersonDynamicListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    PersonDynamicListPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    PersonDynamicListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and returns a factory that builds a fresh presenter on each
   * get().
   */
  public static PersonDynamicListPresenter_Factory create(
      Provider<PersonDynamicListContract.Model> modelProvider,
      Provider<PersonDynamicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DynamicBean>> dataListProvider,
      Provider<DynamicAdapter> mAdapterProvider) {
    return new PersonDynamicListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataListProvider,
        mAdapterProvider);
  }

  public static PersonDynamicListPresenter newPersonDynamicListPresenter(
      PersonDynamicListContract.Model model, PersonDynamicListContract.View rootView) {
    return new PersonDynamicListPresenter(model, rootView);
  }
}
