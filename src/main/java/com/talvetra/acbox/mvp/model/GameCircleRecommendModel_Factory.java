/*
 * Produces GameCircleRecommendModel instances for dependency injection. provideInstance constructs
 * the model with the repository manager and then fills mGson and mApplication through
 * GameCircleRecommendModel_MembersInjector. get() runs it with the stored providers, create()
 * stores them, and newGameCircleRecommendModel() builds a model without field injection.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCircleRecommendModel_Factory implements Factory<GameCircleRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCircleRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GameCircleRecommendModel get() {
    // Every call queries all three providers again and yields a new model, so any reuse must come
    // from outside this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GameCircleRecommendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    GameCircleRecommendModel instance =
        new GameCircleRecommendModel(repositoryManagerProvider.get());
    // Fields are assigned only after the constructor returns, so code in the constructor sees
    // mGson and mApplication as null.
    GameCircleRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GameCircleRecommendModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static GameCircleRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameCircleRecommendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model's mGson and mApplication remain null because no injection is done.
   */
  public static GameCircleRecommendModel newGameCircleRecommendModel(
      IRepositoryManager repositoryManager) {
    return new GameCircleRecommendModel(repositoryManager);
  }
}
