/*
 * Builds PersonReleaseModel instances for Dagger. provideInstance runs the constructor with the
 * repository manager and then sets mGson and mApplication through
 * PersonReleaseModel_MembersInjector's static helpers. get() delegates to provideInstance,
 * create() wraps the three providers, and newPersonReleaseModel skips field injection.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonReleaseModel_Factory implements Factory<PersonReleaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonReleaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonReleaseModel get() {
    // Each call constructs a separate model and reads every provider once more.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonReleaseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only forwards the manager to the base class, so the injected fields are null
    // until the next two lines run.
    PersonReleaseModel instance = new PersonReleaseModel(repositoryManagerProvider.get());
    // Field injection must come after construction; reversing the order is impossible because the
    // instance would not yet exist.
    PersonReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonReleaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null unless injected afterwards, for example
   * by PersonReleaseModel_MembersInjector.
   */
  public static PersonReleaseModel newPersonReleaseModel(IRepositoryManager repositoryManager) {
    return new PersonReleaseModel(repositoryManager);
  }
}
