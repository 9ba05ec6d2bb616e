/*
 * Builds WishSuccessModel objects for Dagger. The repository manager goes to the constructor, and
 * WishSuccessModel_MembersInjector then fills the Gson and Application fields. The providers are
 * captured once at creation and consulted on every get, so each call hands back a new model built
 * from their current values.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishSuccessModel_Factory implements Factory<WishSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WishSuccessModel get() {
    // Nothing is remembered between calls; each one constructs and injects anew.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WishSuccessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to exist before its fields can be written, so construction precedes the two
    // inject calls.
    WishSuccessModel instance = new WishSuccessModel(repositoryManagerProvider.get());
    WishSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WishSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WishSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the model without field injection, leaving mGson and mApplication null.
   */
  public static WishSuccessModel newWishSuccessModel(IRepositoryManager repositoryManager) {
    return new WishSuccessModel(repositoryManager);
  }
}
