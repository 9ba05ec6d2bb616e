/*
 * Supplies PersonHomeModel to Dagger in two steps: construct with the repository manager, then set
 * mGson and mApplication through PersonHomeModel_MembersInjector's static helpers. get() delegates
 * to the static provideInstance, and create() wraps the three providers. newPersonHomeModel only
 * constructs the object.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonHomeModel_Factory implements Factory<PersonHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonHomeModel get() {
    // Every call yields a new model and reads each provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonHomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor already asks the repository manager for PersonService, so
    // repositoryManagerProvider must yield a ready manager here.
    PersonHomeModel instance = new PersonHomeModel(repositoryManagerProvider.get());
    // Field injection follows construction; until these two lines run, mGson and mApplication are
    // null.
    PersonHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null. Only the constructor's service lookup happens.
   */
  public static PersonHomeModel newPersonHomeModel(IRepositoryManager repositoryManager) {
    return new PersonHomeModel(repositoryManager);
  }
}
