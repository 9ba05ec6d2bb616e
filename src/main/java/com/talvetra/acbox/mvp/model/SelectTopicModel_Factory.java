/*
 * Builds SelectTopicModel for injection. The repository manager goes to the constructor, then Gson
 * and Application are set on its fields through SelectTopicModel_MembersInjector. get() defers to
 * the static provideInstance, create() wraps the three providers in a factory, and
 * newSelectTopicModel builds a model with no field injection.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTopicModel_Factory implements Factory<SelectTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectTopicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectTopicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before mGson and mApplication are set, so it cannot use them. Each
    // get() queries all three providers again.
    SelectTopicModel instance =
        new SelectTopicModel(repositoryManagerProvider.get());
    SelectTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectTopicModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTopicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; the caller must inject them if they are needed.
   */
  public static SelectTopicModel newSelectTopicModel(
      IRepositoryManager repositoryManager) {
    return new SelectTopicModel(repositoryManager);
  }
}
