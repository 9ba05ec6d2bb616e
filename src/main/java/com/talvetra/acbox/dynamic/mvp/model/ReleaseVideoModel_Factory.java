/*
 * Creates ReleaseVideoModel instances: the constructor takes the repository manager, then
 * ReleaseVideoModel_MembersInjector's static setters fill Gson and Application. get hands its
 * stored providers to provideInstance, which resolves each once per call and returns a new model
 * every time. newReleaseVideoModel runs only the constructor, so its result has both injected
 * fields null.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseVideoModel_Factory implements Factory<ReleaseVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: the instance must exist before its fields can be set, and the repository
    // manager can only be supplied here.
    ReleaseVideoModel instance = new ReleaseVideoModel(repositoryManagerProvider.get());
    ReleaseVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, and each get resolves them afresh.
   */
  public static ReleaseVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReleaseVideoModel newReleaseVideoModel(IRepositoryManager repositoryManager) {
    return new ReleaseVideoModel(repositoryManager);
  }
}
