/*
 * Produces ChestModel objects for injection. get calls provideInstance, which constructs the model
 * with the IRepositoryManager from its provider and then fills mGson and mApplication through
 * ChestModel_MembersInjector. create builds the factory from the three providers.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChestModel_Factory implements Factory<ChestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChestModel get() {
    // A new ChestModel is built on every call, and each provider is asked again each time.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChestModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    ChestModel instance = new ChestModel(repositoryManagerProvider.get());
    // Both fields are still null until these two setters run after the constructor.
    ChestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChestModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChestModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChestModel newChestModel(IRepositoryManager repositoryManager) {
    // Returns a model with mGson and mApplication left unset.
    return new ChestModel(repositoryManager);
  }
}
