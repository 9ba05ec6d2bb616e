/*
 * Builds ReleaseInformationModel instances for the dependency graph. provideInstance creates the
 * model with the repository manager from the first provider. It then sets Gson and Application
 * through the members injector's static setters, pulling one value from each provider. get
 * delegates to provideInstance, so each call returns a new model whose releaseTeam can serialize
 * with the injected Gson.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseInformationModel_Factory implements Factory<ReleaseInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseInformationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseInformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the setters, since they assign fields on this instance.
    // Without the Gson step, releaseTeam would throw when it serializes its map.
    ReleaseInformationModel instance = new ReleaseInformationModel(repositoryManagerProvider.get());
    ReleaseInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReleaseInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the repository manager. Its mGson stays null here, so releaseTeam
   * fails until the fields are injected.
   */
  public static ReleaseInformationModel newReleaseInformationModel(
      IRepositoryManager repositoryManager) {
    return new ReleaseInformationModel(repositoryManager);
  }
}
