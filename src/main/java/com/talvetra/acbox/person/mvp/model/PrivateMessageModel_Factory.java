/*
 * Builds PrivateMessageModel for the dependency graph. get delegates to provideInstance, which
 * constructs the model with the repository manager and then fills its Gson and Application fields
 * through the members injector's static setters. Construction has to come first because the
 * setters write fields of an existing object. create wraps the three providers in a factory, and
 * newPrivateMessageModel builds a model through the constructor alone.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateMessageModel_Factory implements Factory<PrivateMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivateMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivateMessageModel get() {
    // Each call creates a new model and reads fresh values from all three providers; the factory
    // keeps no instance of its own, so any sharing depends on how it is wrapped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrivateMessageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The repository manager goes in through the constructor, so the model's base class has it
    // before either field is set.
    PrivateMessageModel instance = new PrivateMessageModel(repositoryManagerProvider.get());
    PrivateMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivateMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrivateMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivateMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless set afterwards.
   */
  public static PrivateMessageModel newPrivateMessageModel(IRepositoryManager repositoryManager) {
    return new PrivateMessageModel(repositoryManager);
  }
}
