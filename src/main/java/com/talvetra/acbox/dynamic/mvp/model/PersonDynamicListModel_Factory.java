/*
 * Builds PersonDynamicListModel in two steps: the constructor takes the repository manager, then
 * the Gson and Application fields are set through the members injector's static setters. get
 * delegates to provideInstance, which asks each provider once per call. Every get therefore
 * returns a new model unless the caller keeps one. newPersonDynamicListModel skips the field step
 * and returns a model whose two fields are still null.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDynamicListModel_Factory implements Factory<PersonDynamicListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonDynamicListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonDynamicListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonDynamicListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because the repository manager is only accepted by the
    // constructor and the setters need an existing instance.
    PersonDynamicListModel instance = new PersonDynamicListModel(repositoryManagerProvider.get());
    PersonDynamicListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonDynamicListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers, and nothing is resolved until get is called.
   */
  public static PersonDynamicListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonDynamicListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonDynamicListModel newPersonDynamicListModel(
      IRepositoryManager repositoryManager) {
    return new PersonDynamicListModel(repositoryManager);
  }
}
