/*
 * Creates FormationModel objects. get() takes one value from each of the three providers,
 * constructs the model with the repository manager, and then sets mGson and mApplication through
 * FormationModel_MembersInjector. Because the fields are set after construction, nothing in the
 * constructor can rely on them. create wraps the providers in a factory, while newFormationModel
 * builds a model without field injection.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormationModel_Factory implements Factory<FormationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each call makes a new model and queries the providers again, so the providers themselves
    // decide whether the same Gson and Application come back.
    FormationModel instance = new FormationModel(repositoryManagerProvider.get());
    FormationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormationModel newFormationModel(IRepositoryManager repositoryManager) {
    return new FormationModel(repositoryManager);
  }
}
