/*
 * Builds FormationDetailModel instances. Each get() takes a repository manager from its provider,
 * passes it to the constructor, and then fills mGson and mApplication through the members
 * injector's static setters before returning. The fields can only be assigned once the object
 * exists, so construction comes first. The static helpers build a model either from providers or
 * from a bare repository manager.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormationDetailModel_Factory
    implements Factory<FormationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormationDetailModel get() {
    // Each call builds and injects a new instance; this class keeps no cached copy.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormationDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    FormationDetailModel instance =
        new FormationDetailModel(
            repositoryManagerProvider.get());
    FormationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormationDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormationDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static FormationDetailModel newFormationDetailModel(IRepositoryManager repositoryManager) {
    return new FormationDetailModel(repositoryManager);
  }
}
