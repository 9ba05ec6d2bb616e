/*
 * Builds SearchFormationModel objects for Dagger. The repository manager goes into the
 * constructor, and SearchFormationModel_MembersInjector's static setters then fill the Gson and
 * Application fields. get() delegates to the static provideInstance with the three stored
 * providers, so a component can keep a factory from create() or call provideInstance itself. Every
 * get() creates a new model and asks each provider once. Whether the values are shared objects
 * depends on their bindings.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormationModel_Factory implements Factory<SearchFormationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFormationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchFormationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchFormationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be written, so construction comes first and the
    // two injections follow.
    SearchFormationModel instance =
        new SearchFormationModel(repositoryManagerProvider.get());
    SearchFormationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchFormationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchFormationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFormationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain unset unless the
   * caller assigns them.
   */
  public static SearchFormationModel newSearchFormationModel(IRepositoryManager repositoryManager) {
    return new SearchFormationModel(repositoryManager);
  }
}
