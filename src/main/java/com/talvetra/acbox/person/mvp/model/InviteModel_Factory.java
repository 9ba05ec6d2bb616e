/*
 * Supplies InviteModel instances for dependency injection. get() passes the stored providers to
 * provideInstance, which constructs the model with the repository manager and then sets mGson and
 * mApplication through InviteModel_MembersInjector. InviteModel has no MyCollectModel parent, so
 * each provider is asked only once per instance. create builds the factory from three providers,
 * and newInviteModel constructs a model without field injection.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteModel get() {
    // A fresh InviteModel is built on every call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are still null while
    // InviteModel's constructor executes.
    InviteModel instance = new InviteModel(repositoryManagerProvider.get());
    InviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on the model this returns.
   */
  public static InviteModel newInviteModel(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
