/*
 * Builds PeresonFansListModel through Dagger's Factory interface. It stores the three providers,
 * and each get() takes one value from every provider to create a new model. Construction with the
 * repository manager comes first, then the Gson and Application fields are written through
 * PeresonFansListModel_MembersInjector, since field injection needs the instance to exist.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeresonFansListModel_Factory implements Factory<PeresonFansListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeresonFansListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PeresonFansListModel get() {
    // Each call creates a new model, because nothing here keeps or reuses an earlier instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PeresonFansListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The manager is obtained before the other providers because the constructor needs it for
    // BaseModel.
    PeresonFansListModel instance = new PeresonFansListModel(repositoryManagerProvider.get());
    PeresonFansListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PeresonFansListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PeresonFansListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PeresonFansListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its Gson and Application fields remain null.
   */
  public static PeresonFansListModel newPeresonFansListModel(
      IRepositoryManager repositoryManager) {
    return new PeresonFansListModel(repositoryManager);
  }
}
