/*
 * Builds ApplyExpertModel instances for Dagger. get constructs a model from the repository manager
 * provider, then fills its Gson and Application fields through ApplyExpertModel_MembersInjector.
 * The static helpers let the same construction run without a factory instance.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyExpertModel_Factory implements Factory<ApplyExpertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyExpertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyExpertModel get() {
    // Delegates on every call, so each get yields a new model and queries each provider once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyExpertModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed first because its fields can only be set on an existing instance;
    // until the two calls below run, mGson and mApplication are null.
    ApplyExpertModel instance =
        new ApplyExpertModel(repositoryManagerProvider.get());
    ApplyExpertModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyExpertModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyExpertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyExpertModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null on the returned model.
   */
  public static ApplyExpertModel newApplyExpertModel(IRepositoryManager repositoryManager) {
    return new ApplyExpertModel(repositoryManager);
  }
}
