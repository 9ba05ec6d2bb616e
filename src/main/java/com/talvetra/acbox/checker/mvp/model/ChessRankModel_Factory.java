/*
 * Supplies ChessRankModel objects to the injection graph. get delegates to provideInstance, which
 * builds the model from the IRepositoryManager provider and then sets its Gson and Application
 * fields via ChessRankModel_MembersInjector. create is the static way to build this factory from
 * three providers.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChessRankModel_Factory implements Factory<ChessRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChessRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChessRankModel get() {
    // Each call constructs a new ChessRankModel, and the providers decide whether the repository
    // manager, Gson and Application are shared between models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChessRankModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChessRankModel instance = new ChessRankModel(repositoryManagerProvider.get());
    // Injection happens after the constructor, so mGson and mApplication are still null while the
    // constructor runs.
    ChessRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChessRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChessRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChessRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChessRankModel newChessRankModel(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication stay null until they are set separately.
    return new ChessRankModel(repositoryManager);
  }
}
