/*
 * Creates IGKbetModel instances by passing the repository manager to the constructor and then
 * setting Gson and Application through IGKbetModel_MembersInjector's static setters. get() hands
 * the stored providers to provideInstance, so every call gives a new model with freshly drawn
 * values. newIGKbetModel offers constructor-only creation.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IGKbetModel_Factory implements Factory<IGKbetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IGKbetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IGKbetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IGKbetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are still null right after this constructor call, until the two setters below
    // fill them in order.
    IGKbetModel instance = new IGKbetModel(repositoryManagerProvider.get());
    IGKbetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IGKbetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IGKbetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IGKbetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; getWinners uses only the repository manager, so it works even
   * though Gson and Application stay null.
   */
  public static IGKbetModel newIGKbetModel(IRepositoryManager repositoryManager) {
    return new IGKbetModel(repositoryManager);
  }
}
