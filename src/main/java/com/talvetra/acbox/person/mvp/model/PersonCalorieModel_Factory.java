/*
 * Builds PersonCalorieModel through Dagger's Factory interface. The providers are stored at
 * construction, and each get() pulls one value from every provider to produce a new model. The
 * constructor runs first with the repository manager, then the Gson and Application fields are
 * assigned through PersonCalorieModel_MembersInjector, since they need an existing instance.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCalorieModel_Factory implements Factory<PersonCalorieModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonCalorieModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonCalorieModel get() {
    // Nothing is kept between calls, so each get() yields a distinct PersonCalorieModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonCalorieModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The manager is needed before anything else because the constructor passes it to BaseModel.
    PersonCalorieModel instance = new PersonCalorieModel(repositoryManagerProvider.get());
    PersonCalorieModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonCalorieModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonCalorieModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonCalorieModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields.
   */
  public static PersonCalorieModel newPersonCalorieModel(IRepositoryManager repositoryManager) {
    return new PersonCalorieModel(repositoryManager);
  }
}
