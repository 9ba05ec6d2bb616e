/*
 * Builds DynamicDetailModel for Dagger. get() calls provideInstance, which constructs the model
 * with the repository manager and then sets Gson and Application through
 * DynamicDetailModel_MembersInjector. create wraps the providers, and newDynamicDetailModel
 * constructs without field injection.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailModel_Factory implements Factory<DynamicDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicDetailModel get() {
    // Each call builds a new model and reads every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first so the fields can be set on the instance; commentDynamic depends on
    // the Gson set just below.
    DynamicDetailModel instance = new DynamicDetailModel(repositoryManagerProvider.get());
    DynamicDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the three providers for later get calls.
   */
  public static DynamicDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so on this model mGson stays null and commentDynamic would fail on its
   * serialization step.
   */
  public static DynamicDetailModel newDynamicDetailModel(IRepositoryManager repositoryManager) {
    return new DynamicDetailModel(repositoryManager);
  }
}
