/*
 * Builds ReleaseInfoModel instances for the dependency graph. It calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. get delegates to the static provideInstance, which pulls one value from each
 * provider, so every call to get returns a new model.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseInfoModel_Factory implements Factory<ReleaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing instance. The fields
    // are then filled in Gson-then-Application order.
    ReleaseInfoModel instance = new ReleaseInfoModel(repositoryManagerProvider.get());
    ReleaseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReleaseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. Its Gson and Application fields stay null
   * until something injects them.
   */
  public static ReleaseInfoModel newReleaseInfoModel(IRepositoryManager repositoryManager) {
    return new ReleaseInfoModel(repositoryManager);
  }
}
