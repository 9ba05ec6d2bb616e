/*
 * Supplies GameCircleSearchModel instances to dependency injection. provideInstance creates the
 * model from the repository manager, then sets mGson and mApplication via
 * GameCircleSearchModel_MembersInjector. get() uses the stored providers, create() captures them,
 * and newGameCircleSearchModel() skips field injection.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCircleSearchModel_Factory implements Factory<GameCircleSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCircleSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GameCircleSearchModel get() {
    // Nothing is cached here: each call pulls from the three providers and returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GameCircleSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    GameCircleSearchModel instance = new GameCircleSearchModel(repositoryManagerProvider.get());
    // The constructor runs first and the fields are set second, so the constructor cannot rely on
    // either injected field. Gson is injected before Application.
    GameCircleSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GameCircleSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GameCircleSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameCircleSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is set, so both injected fields stay null on the returned model.
   */
  public static GameCircleSearchModel newGameCircleSearchModel(
      IRepositoryManager repositoryManager) {
    return new GameCircleSearchModel(repositoryManager);
  }
}
