/*
 * Provides DynamicTopicModel to Dagger by calling its constructor with the repository manager and
 * then setting the Gson and Application fields through the static setters of
 * DynamicTopicModel_MembersInjector. get() and provideInstance produce a new model every time,
 * pulling each provider once per call. The activity scope on the model is applied by whatever
 * component wraps this factory, not here. create is the static entry point that stores the three
 * providers.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicTopicModel_Factory implements Factory<DynamicTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicTopicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicTopicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, then fields, because field injection needs the instance to exist.
    DynamicTopicModel instance = new DynamicTopicModel(repositoryManagerProvider.get());
    DynamicTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicTopicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicTopicModel newDynamicTopicModel(IRepositoryManager repositoryManager) {
    // Only calls the constructor; mGson and mApplication remain null until they are set.
    return new DynamicTopicModel(repositoryManager);
  }
}
