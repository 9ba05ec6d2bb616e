/*
 * Supplies CollectFormationModel instances for dependency injection. get() hands the stored
 * providers to provideInstance, which constructs the model with the repository manager and then
 * sets mGson and mApplication at two levels: first through MyCollectModel_MembersInjector, then
 * through CollectFormationModel_MembersInjector. create builds the factory from three providers,
 * and newCollectFormationModel returns a model with none of its fields injected.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectFormationModel_Factory implements Factory<CollectFormationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectFormationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectFormationModel get() {
    // Each call yields a separate model, because this factory does no caching.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectFormationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CollectFormationModel instance = new CollectFormationModel(repositoryManagerProvider.get());
    // Both MyCollectModel's fields and this class's own mGson and mApplication are set here. As a
    // result, the Gson and Application providers are each called twice for every model built.
    MyCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectFormationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectFormationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectFormationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectFormationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static CollectFormationModel newCollectFormationModel(
      IRepositoryManager repositoryManager) {
    return new CollectFormationModel(repositoryManager);
  }
}
