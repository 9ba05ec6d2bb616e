/*
 * Creates ReleaseDynamicModel instances: the repository manager goes to the constructor, then the
 * Gson and Application fields are set via ReleaseDynamicModel_MembersInjector's static setters.
 * get calls provideInstance, which queries each of the three providers once per call and returns a
 * new model each time. newReleaseDynamicModel only runs the constructor, leaving the two injected
 * fields null for the caller to fill.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDynamicModel_Factory implements Factory<ReleaseDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseDynamicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseDynamicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseDynamicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is resolved first because only the constructor takes it, and the
    // field setters need the built instance.
    ReleaseDynamicModel instance = new ReleaseDynamicModel(repositoryManagerProvider.get());
    ReleaseDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, and resolving them waits for get.
   */
  public static ReleaseDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseDynamicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseDynamicModel newReleaseDynamicModel(IRepositoryManager repositoryManager) {
    return new ReleaseDynamicModel(repositoryManager);
  }
}
