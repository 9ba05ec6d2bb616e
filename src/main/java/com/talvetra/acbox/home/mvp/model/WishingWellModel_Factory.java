/*
 * Builds WishingWellModel instances: get() delegates to provideInstance, which calls the
 * constructor with a repository manager and then sets the two injected fields. It holds the
 * providers, not their values, so each get() yields a new model with freshly requested
 * dependencies.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishingWellModel_Factory implements Factory<WishingWellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishingWellModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WishingWellModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WishingWellModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs only the repository manager, and the fields can be written only once
    // the instance exists, so both injector calls must follow it.
    WishingWellModel instance = new WishingWellModel(repositoryManagerProvider.get());
    WishingWellModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WishingWellModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WishingWellModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishingWellModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null; callers must inject them
   * separately.
   */
  public static WishingWellModel newWishingWellModel(IRepositoryManager repositoryManager) {
    return new WishingWellModel(repositoryManager);
  }
}
