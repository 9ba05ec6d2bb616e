/*
 * Creates ChosseHeroModel objects for the injection graph. get passes the stored providers to
 * provideInstance, which builds the model from the IRepositoryManager and then sets mGson and
 * mApplication through ChosseHeroModel_MembersInjector. create makes a factory from three
 * providers.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChosseHeroModel_Factory implements Factory<ChosseHeroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChosseHeroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChosseHeroModel get() {
    // Each call returns a new model, while the providers decide whether the objects placed in it
    // are shared.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChosseHeroModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChosseHeroModel instance = new ChosseHeroModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the constructor sees mGson and mApplication as
    // null.
    ChosseHeroModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChosseHeroModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChosseHeroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChosseHeroModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChosseHeroModel newChosseHeroModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving mGson and mApplication null until the caller sets them.
    return new ChosseHeroModel(repositoryManager);
  }
}
