/*
 * Creates DynamicTabModel objects for Dagger in two steps: construct the model with the repository
 * manager, then set its Gson and Application fields through DynamicTabModel_MembersInjector. Each
 * get() goes through provideInstance, which produces a new model and reads all three providers
 * again. Reuse of one instance within a fragment scope has to come from the component that holds
 * this factory, not from this class.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicTabModel_Factory implements Factory<DynamicTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicTabModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicTabModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes only the repository manager; the other two dependencies are field
    // injections applied afterward.
    DynamicTabModel instance = new DynamicTabModel(repositoryManagerProvider.get());
    DynamicTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicTabModel newDynamicTabModel(IRepositoryManager repositoryManager) {
    // Skips field injection, which leaves mGson and mApplication null for the caller to set.
    return new DynamicTabModel(repositoryManager);
  }
}
