/*
 * Builds SearchInFormationModel objects for Dagger in two stages. The repository manager reaches
 * the constructor, and SearchInFormationModel_MembersInjector then writes Gson and Application
 * into the model's fields. The providers are stored when the factory is created and read on each
 * get, which yields a separate model every time.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInFormationModel_Factory implements Factory<SearchInFormationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchInFormationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchInFormationModel get() {
    // A fresh model per call; any reuse within a scope has to come from whoever holds this
    // factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchInFormationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be injected once the object exists, so construction comes before the two
    // inject calls.
    SearchInFormationModel instance = new SearchInFormationModel(repositoryManagerProvider.get());
    SearchInFormationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchInFormationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchInFormationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchInFormationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, which the search methods need
   * set.
   */
  public static SearchInFormationModel newSearchInFormationModel(
      IRepositoryManager repositoryManager) {
    return new SearchInFormationModel(repositoryManager);
  }
}
