/*
 * Builds PrizeTaskModel for the dependency graph. get hands the three stored providers to
 * provideInstance, which constructs the model with the repository manager and then sets Gson and
 * Application through the members injector's static setters. Field injection can only follow
 * construction, so the order is fixed. create wraps the providers in a factory, and
 * newPrizeTaskModel builds a model through the constructor alone.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeTaskModel_Factory implements Factory<PrizeTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrizeTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrizeTaskModel get() {
    // Returns a new model on every call, reading each provider again; this factory does not cache.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrizeTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes the repository manager, so the base class holds it before the fields
    // are filled.
    PrizeTaskModel instance = new PrizeTaskModel(repositoryManagerProvider.get());
    PrizeTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrizeTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrizeTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrizeTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication are left null.
   */
  public static PrizeTaskModel newPrizeTaskModel(IRepositoryManager repositoryManager) {
    return new PrizeTaskModel(repositoryManager);
  }
}
