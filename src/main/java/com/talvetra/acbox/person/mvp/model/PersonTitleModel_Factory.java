/*
 * Builds PersonTitleModel instances for Dagger. provideInstance constructs the model with the
 * repository manager and then sets mGson and mApplication through
 * PersonTitleModel_MembersInjector's static helpers. get() delegates to provideInstance, create()
 * wraps the three providers, and newPersonTitleModel constructs only.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonTitleModel_Factory implements Factory<PersonTitleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonTitleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonTitleModel get() {
    // Every call produces a new model and reads each provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonTitleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only forwards the manager, so the injected fields are still null at this
    // point.
    PersonTitleModel instance = new PersonTitleModel(repositoryManagerProvider.get());
    // Fields are set after construction because they are plain field injections, not constructor
    // parameters.
    PersonTitleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonTitleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonTitleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonTitleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with null mGson and mApplication. They must be injected afterwards, for
   * example by PersonTitleModel_MembersInjector.
   */
  public static PersonTitleModel newPersonTitleModel(IRepositoryManager repositoryManager) {
    return new PersonTitleModel(repositoryManager);
  }
}
