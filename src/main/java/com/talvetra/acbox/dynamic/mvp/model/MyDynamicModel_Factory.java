/*
 * Builds MyDynamicModel for Dagger by constructing it with the repository manager and then filling
 * mGson and mApplication through MyDynamicModel_MembersInjector. get() forwards to
 * provideInstance, so each request makes a new model and reads every provider again. The fragment
 * scope on the model is applied by the component wrapping this factory, not by this class.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicModel_Factory implements Factory<MyDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDynamicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyDynamicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument; the two remaining dependencies are
    // injected as fields right after construction.
    MyDynamicModel instance = new MyDynamicModel(repositoryManagerProvider.get());
    MyDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDynamicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyDynamicModel newMyDynamicModel(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication null, since no field injection runs here.
    return new MyDynamicModel(repositoryManager);
  }
}
