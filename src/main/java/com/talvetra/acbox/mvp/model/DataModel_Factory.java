/*
 * Builds DataModel instances for dependency injection. The constructor receives the repository
 * manager, and then Gson and Application are written into the fields through
 * DataModel_MembersInjector. get() delegates to provideInstance, create() wraps the three
 * providers, and newDataModel() constructs a model without field injection.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModel_Factory implements Factory<DataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataModel get() {
    // Each call asks every provider again and returns a fresh DataModel, so any sharing comes from
    // the providers and not from this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DataModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DataModel instance = new DataModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor returns, so the constructor must not read
    // mGson or mApplication, which are still null at that point.
    DataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so both fields of the returned model stay null.
   */
  public static DataModel newDataModel(IRepositoryManager repositoryManager) {
    return new DataModel(repositoryManager);
  }
}
