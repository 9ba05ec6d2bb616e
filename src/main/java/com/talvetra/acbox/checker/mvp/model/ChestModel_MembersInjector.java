/*
 * Sets the Gson and Application fields of a ChestModel that already exists. injectMembers reads
 * each provider once per call and hands the values to the static setters, which ChestModel_Factory
 * also calls after construction.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChestModel_MembersInjector implements MembersInjector<ChestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChestModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChestModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChestModel instance) {
    // Repeated calls overwrite both fields with the providers' latest values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChestModel instance, Gson mGson) {
    // Direct assignment, so mGson in ChestModel must stay package-visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
