/*
 * Builds ReleaseTeamModel instances for the dependency graph. provideInstance calls the
 * constructor with the repository manager, then fills Gson and Application through the members
 * injector's static setters, taking one value from each provider. get delegates to
 * provideInstance, so every call to get produces a separate model.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseTeamModel_Factory implements Factory<ReleaseTeamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseTeamModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseTeamModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseTeamModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the setters need an existing instance. The fields are
    // filled in Gson-then-Application order.
    ReleaseTeamModel instance = new ReleaseTeamModel(repositoryManagerProvider.get());
    ReleaseTeamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseTeamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReleaseTeamModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseTeamModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. Its Gson and Application fields stay null
   * until something injects them.
   */
  public static ReleaseTeamModel newReleaseTeamModel(IRepositoryManager repositoryManager) {
    return new ReleaseTeamModel(repositoryManager);
  }
}
