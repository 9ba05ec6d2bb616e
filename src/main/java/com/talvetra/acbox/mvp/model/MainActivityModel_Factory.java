/*
 * Creates MainActivityModel instances for dependency injection. provideInstance constructs the
 * model with the repository manager, then assigns mGson and mApplication through
 * MainActivityModel_MembersInjector. get() applies it to the stored providers, create() stores
 * them, and newMainActivityModel() returns a model without field injection.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModel_Factory implements Factory<MainActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainActivityModel get() {
    // Each call pulls fresh values from all three providers and returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MainActivityModel instance = new MainActivityModel(repositoryManagerProvider.get());
    MainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // mApplication is set only here, after construction, and getLocalVersion depends on it.
    MainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built this way has a null mApplication, so getLocalVersion on it ends in its catch
   * block.
   */
  public static MainActivityModel newMainActivityModel(IRepositoryManager repositoryManager) {
    return new MainActivityModel(repositoryManager);
  }
}
