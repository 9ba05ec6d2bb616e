/*
 * Builds WishGiftDetailModel objects for Dagger. The constructor receives the repository manager,
 * and WishGiftDetailModel_MembersInjector then sets the Gson and Application fields. The stored
 * providers are read on every get, so each call produces a separate, fully injected model.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishGiftDetailModel_Factory implements Factory<WishGiftDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishGiftDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WishGiftDetailModel get() {
    // No caching happens here; every call yields a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WishGiftDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection; replyOrComment depends on mGson, which is only set by
    // the next line.
    WishGiftDetailModel instance = new WishGiftDetailModel(repositoryManagerProvider.get());
    WishGiftDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WishGiftDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WishGiftDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishGiftDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson null, so replyOrComment on the result fails until the field is injected.
   */
  public static WishGiftDetailModel newWishGiftDetailModel(IRepositoryManager repositoryManager) {
    return new WishGiftDetailModel(repositoryManager);
  }
}
