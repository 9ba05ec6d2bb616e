/*
 * Builds MyInformationModel objects for Dagger. get() passes its providers to provideInstance,
 * which constructs the model with the repository manager and then sets mGson and mApplication
 * through MyInformationModel_MembersInjector. No caching happens here: each get() calls every
 * provider once and returns a new model, so whether one model is shared depends on the providers
 * handed to create().
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInformationModel_Factory implements Factory<MyInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInformationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyInformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor sees null mGson and mApplication, because the setters run only after it
    // returns.
    MyInformationModel instance = new MyInformationModel(repositoryManagerProvider.get());
    MyInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, so requestPersonInfoList would build
   * UserInfoManageUtil with a null Application.
   */
  public static MyInformationModel newMyInformationModel(IRepositoryManager repositoryManager) {
    return new MyInformationModel(repositoryManager);
  }
}
