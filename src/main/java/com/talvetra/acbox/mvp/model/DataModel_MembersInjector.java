/*
 * Writes the injected Gson and Application into an existing DataModel, either through
 * injectMembers with the stored providers or through the static setters that DataModel_Factory
 * calls directly.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataModel_MembersInjector implements MembersInjector<DataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataModel instance) {
    // Gson is set before Application, and each call fetches fresh values from both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works because DataModel's fields are package-private and
   * this class shares their package.
   */
  public static void injectMGson(DataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
