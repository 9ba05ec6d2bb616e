/*
 * Supplies EquipmentModel objects to the injection graph. get delegates to provideInstance, which
 * builds the model from the IRepositoryManager provider and then sets its Gson and Application
 * fields via EquipmentModel_MembersInjector. create builds the factory from the three providers.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentModel_Factory implements Factory<EquipmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EquipmentModel get() {
    // Every call constructs a new EquipmentModel and asks each provider again, so sharing depends
    // on the providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EquipmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EquipmentModel instance = new EquipmentModel(repositoryManagerProvider.get());
    // Injection comes after construction, so the constructor sees mGson and mApplication as null.
    EquipmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EquipmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EquipmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EquipmentModel newEquipmentModel(IRepositoryManager repositoryManager) {
    // Returns a model with mGson and mApplication left unset until the caller injects them.
    return new EquipmentModel(repositoryManager);
  }
}
