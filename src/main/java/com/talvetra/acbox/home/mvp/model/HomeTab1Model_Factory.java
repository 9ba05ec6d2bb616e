/*
 * Builds HomeTab1Model instances in two steps. The constructor first receives the repository
 * manager, then Gson and Application are set through the static setters of
 * HomeTab1Model_MembersInjector. get() delegates to provideInstance with the stored providers, so
 * every get() call yields a new model and draws a value from each provider.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTab1Model_Factory implements Factory<HomeTab1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab1Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeTab1Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Between this constructor call and the two setters below, mGson and mApplication are still
    // null, so the constructor must not rely on them.
    HomeTab1Model instance = new HomeTab1Model(repositoryManagerProvider.get());
    HomeTab1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTab1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's Gson and Application fields stay null until
   * something injects them.
   */
  public static HomeTab1Model newHomeTab1Model(IRepositoryManager repositoryManager) {
    return new HomeTab1Model(repositoryManager);
  }
}
