/*
 * Produces MyGiftModel objects for Dagger. get() delegates to provideInstance, which calls the
 * constructor with the repository manager and then sets mGson and mApplication through
 * MyGiftModel_MembersInjector's static setters. Each call yields a fresh model built from one
 * get() on every provider, and this class keeps no instance of its own.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftModel_Factory implements Factory<MyGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyGiftModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyGiftModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields second, so mGson and mApplication are unset while
    // the constructor runs.
    MyGiftModel instance = new MyGiftModel(repositoryManagerProvider.get());
    MyGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyGiftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null; getGiftList
   * uses only mRepositoryManager in its body.
   */
  public static MyGiftModel newMyGiftModel(IRepositoryManager repositoryManager) {
    return new MyGiftModel(repositoryManager);
  }
}
