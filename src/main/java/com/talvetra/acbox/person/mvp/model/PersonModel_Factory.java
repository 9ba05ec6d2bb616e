/*
 * Builds PersonModel instances for Dagger. provideInstance constructs the model with the
 * repository manager and then sets mGson and mApplication through PersonModel_MembersInjector's
 * static helpers. get() delegates to provideInstance, and create() wraps the three providers for
 * the component. newPersonModel constructs only.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonModel_Factory implements Factory<PersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonModel get() {
    // A new model comes back on every call, with each provider read again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only passes the manager to the base class, so injected fields are still null
    // here.
    PersonModel instance = new PersonModel(repositoryManagerProvider.get());
    // mGson is set before mApplication; neither depends on the other, so the order carries no
    // rule.
    PersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until someone injects them, for example
   * through PersonModel_MembersInjector.
   */
  public static PersonModel newPersonModel(IRepositoryManager repositoryManager) {
    return new PersonModel(repositoryManager);
  }
}
