/*
 * Builds ReportUserModel for the dependency graph. get forwards the stored providers to
 * provideInstance, which constructs the model with the repository manager and then sets Gson and
 * Application through ReportUserModel_MembersInjector. Construction must come before field
 * injection because the setters write to an existing object. create builds the factory from three
 * providers, and newReportUserModel builds a model without setting its fields.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserModel_Factory implements Factory<ReportUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportUserModel get() {
    // A new model is built on each call; this factory holds no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReportUserModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is supplied at construction, before either field is filled.
    ReportUserModel instance = new ReportUserModel(repositoryManagerProvider.get());
    ReportUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay null.
   */
  public static ReportUserModel newReportUserModel(IRepositoryManager repositoryManager) {
    return new ReportUserModel(repositoryManager);
  }
}
