/*
 * Builds RankExpertModel objects for Dagger. The repository manager goes into the constructor, and
 * then RankExpertModel_MembersInjector's static setters write the Gson and Application fields.
 * get() passes the stored providers to the static provideInstance, so a component can hold a
 * factory from create() or call provideInstance directly. Each get() makes a new model and asks
 * each provider once.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankExpertModel_Factory implements Factory<RankExpertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankExpertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RankExpertModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RankExpertModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor also runs RankExpertModel's instance initializer, so the cached
    // FormationService is obtained before the Gson and Application fields are set.
    RankExpertModel instance = new RankExpertModel(repositoryManagerProvider.get());
    RankExpertModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RankExpertModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankExpertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankExpertModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication are not set by this path.
   */
  public static RankExpertModel newRankExpertModel(IRepositoryManager repositoryManager) {
    return new RankExpertModel(repositoryManager);
  }
}
