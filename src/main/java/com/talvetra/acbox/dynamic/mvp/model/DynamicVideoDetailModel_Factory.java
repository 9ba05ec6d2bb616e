/*
 * Supplies fully injected DynamicVideoDetailModel instances to Dagger. provideInstance constructs
 * the model with the repository manager, then sets mGson and mApplication through
 * DynamicVideoDetailModel_MembersInjector. Every get() returns a new model and reads each provider
 * again; keeping one model per activity is up to the component that holds this factory. Getting
 * the model through here, rather than through newDynamicVideoDetailModel, matters because
 * commentDynamic reads mGson.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicVideoDetailModel_Factory implements Factory<DynamicVideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicVideoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicVideoDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicVideoDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DynamicVideoDetailModel instance = new DynamicVideoDetailModel(repositoryManagerProvider.get());
    // Setting mGson here is what lets commentDynamic serialize its params; skipping this step
    // leaves the field null.
    DynamicVideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicVideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicVideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicVideoDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicVideoDetailModel newDynamicVideoDetailModel(IRepositoryManager repositoryManager) {
    // Constructor only: mGson and mApplication stay null, so commentDynamic cannot be used until
    // they are set.
    return new DynamicVideoDetailModel(repositoryManager);
  }
}
