/*
 * Builds HeadLineModel instances from three providers. The repository manager goes to the
 * constructor, and the Gson and Application values are then written into the model's
 * package-private fields through HeadLineModel_MembersInjector. get() and the static
 * provideInstance share one path, so every call yields a new, fully injected model; this factory
 * keeps no instance of its own. newHeadLineModel runs only the constructor.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadLineModel_Factory implements Factory<HeadLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HeadLineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HeadLineModel get() {
    // Delegates to the static path, so both entry points build in the same order: constructor
    // first, then fields.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HeadLineModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set, so construction comes first. Each
    // provider's get() is called once per model built.
    HeadLineModel instance = new HeadLineModel(repositoryManagerProvider.get());
    HeadLineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HeadLineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HeadLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HeadLineModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication stay null until something else sets
   * them.
   */
  public static HeadLineModel newHeadLineModel(IRepositoryManager repositoryManager) {
    return new HeadLineModel(repositoryManager);
  }
}
