/*
 * Sets the Gson and Application fields on an existing WishingWellModel. The factory reuses these
 * static setters after construction, and injectMembers has the same effect using the stored
 * providers.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishingWellModel_MembersInjector implements MembersInjector<WishingWellModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishingWellModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WishingWellModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WishingWellModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WishingWellModel instance) {
    // The providers are queried on every call, so repeated injection can replace the fields with
    // new values; the model's onDestroy clears them again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WishingWellModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WishingWellModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
