/*
 * Builds InformationActivityModel objects for Dagger by pairing constructor injection with field
 * injection. get() forwards its three providers to provideInstance, which asks the
 * repository-manager provider for the constructor argument and then fills mGson and mApplication
 * through the members injector's static setters. No instance is cached: each get() queries every
 * provider once and returns a new model, so any reuse depends on the providers passed to create().
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationActivityModel_Factory implements Factory<InformationActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public InformationActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InformationActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // inside it.
    InformationActivityModel instance = new InformationActivityModel(repositoryManagerProvider.get());
    InformationActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InformationActivityModel newInformationActivityModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor, so mGson and mApplication stay null until they are set through
    // InformationActivityModel_MembersInjector.
    return new InformationActivityModel(repositoryManager);
  }
}
