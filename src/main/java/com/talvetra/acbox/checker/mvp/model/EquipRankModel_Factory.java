/*
 * Builds EquipRankModel objects for injection. get hands the stored providers to provideInstance,
 * which constructs the model with the IRepositoryManager and then sets mGson and mApplication
 * through EquipRankModel_MembersInjector. create is the static way to build the factory from three
 * providers.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipRankModel_Factory implements Factory<EquipRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EquipRankModel get() {
    // Each call makes a new EquipRankModel, and the providers decide whether its dependencies are
    // shared.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EquipRankModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EquipRankModel instance = new EquipRankModel(repositoryManagerProvider.get());
    // Both fields are assigned only after the constructor has run, so it cannot use them.
    EquipRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EquipRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EquipRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EquipRankModel newEquipRankModel(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication stay null until they are set separately.
    return new EquipRankModel(repositoryManager);
  }
}
