/*
 * Sets the Gson and Application fields of an existing WishGiftDetailModel. The values come either
 * from the two providers via injectMembers or from the static methods that the model's factory
 * calls after construction.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishGiftDetailModel_MembersInjector implements MembersInjector<WishGiftDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishGiftDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WishGiftDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishGiftDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WishGiftDetailModel instance) {
    // One get per provider, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so the field has to stay visible within this package.
   */
  public static void injectMGson(WishGiftDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WishGiftDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
