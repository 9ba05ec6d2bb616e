/*
 * Builds MyProfileModel through Dagger's Factory interface. The providers are kept from
 * construction, and every get() pulls one value from each to assemble a new model. The constructor
 * runs first with the repository manager, and the Gson and Application fields are then written
 * through MyProfileModel_MembersInjector, since they can only be set on an existing instance.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileModel_Factory implements Factory<MyProfileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProfileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProfileModel get() {
    // No instance is cached, so two calls give two distinct MyProfileModel objects.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyProfileModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The manager is fetched first because the constructor passes it to BaseModel before any field
    // is injected.
    MyProfileModel instance = new MyProfileModel(repositoryManagerProvider.get());
    MyProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProfileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProfileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProfileModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static MyProfileModel newMyProfileModel(IRepositoryManager repositoryManager) {
    return new MyProfileModel(repositoryManager);
  }
}
