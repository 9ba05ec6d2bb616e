/*
 * Builds ReleaseInformationModel objects for Dagger. The repository manager goes in through the
 * constructor, and Gson and Application are then written into its fields through
 * ReleaseInformationModel_MembersInjector. The three providers are kept from construction and read
 * again on every get, so each new model receives whatever each provider returns at that moment.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseInformationModel_Factory implements Factory<ReleaseInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseInformationModel get() {
    // Each call creates a new model; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseInformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to run first because field injection needs an existing instance,
    // so both fields stay null until the two inject calls below.
    ReleaseInformationModel instance =
        new ReleaseInformationModel(repositoryManagerProvider.get());
    ReleaseInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReleaseInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication on the result stay null unless the caller
   * sets them.
   */
  public static ReleaseInformationModel newReleaseInformationModel(
      IRepositoryManager repositoryManager) {
    return new ReleaseInformationModel(repositoryManager);
  }
}
