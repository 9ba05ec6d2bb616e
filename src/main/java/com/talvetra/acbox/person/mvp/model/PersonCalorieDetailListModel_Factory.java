/*
 * Builds PersonCalorieDetailListModel through Dagger's Factory interface. The three providers are
 * held for the factory's lifetime, and each get() draws one value from each provider to assemble a
 * new model. The constructor runs with the repository manager before the Gson and Application
 * fields are written through PersonCalorieDetailListModel_MembersInjector, because those fields
 * can only be set on an existing instance.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCalorieDetailListModel_Factory implements Factory<PersonCalorieDetailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonCalorieDetailListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonCalorieDetailListModel get() {
    // Nothing is cached, so every call returns a newly constructed model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonCalorieDetailListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first since the constructor hands it to BaseModel before
    // any field exists to fill.
    PersonCalorieDetailListModel instance =
        new PersonCalorieDetailListModel(repositoryManagerProvider.get());
    PersonCalorieDetailListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonCalorieDetailListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonCalorieDetailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonCalorieDetailListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until someone
   * sets them.
   */
  public static PersonCalorieDetailListModel newPersonCalorieDetailListModel(
      IRepositoryManager repositoryManager) {
    return new PersonCalorieDetailListModel(repositoryManager);
  }
}
