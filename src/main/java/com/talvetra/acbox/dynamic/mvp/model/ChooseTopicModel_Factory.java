/*
 * Builds ChooseTopicModel for Dagger. get() calls provideInstance, which constructs the model with
 * the repository manager and then fills the Gson and Application fields through
 * ChooseTopicModel_MembersInjector. create wraps the three providers in a factory, and
 * newChooseTopicModel builds a model with constructor injection only.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTopicModel_Factory implements Factory<ChooseTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and reads every provider again.
   */
  @Override
  public ChooseTopicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseTopicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because field injection needs an existing instance.
    ChooseTopicModel instance = new ChooseTopicModel(repositoryManagerProvider.get());
    ChooseTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the providers for later get calls.
   */
  public static ChooseTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTopicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static ChooseTopicModel newChooseTopicModel(IRepositoryManager repositoryManager) {
    return new ChooseTopicModel(repositoryManager);
  }
}
