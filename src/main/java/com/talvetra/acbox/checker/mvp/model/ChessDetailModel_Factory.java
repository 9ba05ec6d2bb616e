/*
 * Creates ChessDetailModel objects for dependency injection. get forwards to provideInstance,
 * which takes an IRepositoryManager from its provider for the constructor and then sets the Gson
 * and Application fields through ChessDetailModel_MembersInjector. create wraps the three
 * providers in a new factory.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChessDetailModel_Factory implements Factory<ChessDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChessDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChessDetailModel get() {
    // Every call builds a fresh model and asks each provider again, so whether the injected
    // objects are shared depends on the providers, not on this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChessDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChessDetailModel instance = new ChessDetailModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication.
    ChessDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChessDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChessDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChessDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChessDetailModel newChessDetailModel(IRepositoryManager repositoryManager) {
    // Unlike provideInstance, this leaves mGson and mApplication unset until the caller injects
    // them.
    return new ChessDetailModel(repositoryManager);
  }
}
