/*
 * Produces MyFormationModel objects. get() builds the model from the repository manager provider
 * and then injects mGson and mApplication through MyFormationModel_MembersInjector's static
 * setters. Construction must come first because the fields belong to the new instance. create
 * stores the three providers for later get() calls; newMyFormationModel returns a model with only
 * its constructor argument set.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFormationModel_Factory implements Factory<MyFormationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFormationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFormationModel get() {
    // Nothing is cached here, so every get() returns a separate, fully injected instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyFormationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyFormationModel instance = new MyFormationModel(repositoryManagerProvider.get());
    MyFormationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFormationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFormationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFormationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result keeps null mGson and mApplication until they are injected separately.
   */
  public static MyFormationModel newMyFormationModel(IRepositoryManager repositoryManager) {
    return new MyFormationModel(repositoryManager);
  }
}
