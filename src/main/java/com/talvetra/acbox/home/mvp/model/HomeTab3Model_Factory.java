/*
 * Creates HomeTab3Model objects by calling the constructor with the repository manager and then
 * setting Gson and Application through HomeTab3Model_MembersInjector's static setters. The three
 * providers are stored once, and get() passes them to provideInstance. Each get() therefore
 * returns a distinct model built from fresh provider values.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTab3Model_Factory implements Factory<HomeTab3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab3Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab3Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeTab3Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first; the injected fields are null until the two setters below
    // run, in the order Gson then Application.
    HomeTab3Model instance = new HomeTab3Model(repositoryManagerProvider.get());
    HomeTab3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTab3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null Gson and Application, and its list calls
   * would hand a null Application to UserInfoManageUtil.
   */
  public static HomeTab3Model newHomeTab3Model(IRepositoryManager repositoryManager) {
    return new HomeTab3Model(repositoryManager);
  }
}
