/*
 * Assigns the Gson and Application fields of an existing ReleaseInformationModel. injectMembers
 * takes one value from each stored provider per call, Gson first, and hands it to the matching
 * static setter. The factory reuses those setters after construction, so the model's serialization
 * depends on the Gson written here.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReleaseInformationModel_MembersInjector implements MembersInjector<ReleaseInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReleaseInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReleaseInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReleaseInformationModel instance) {
    // Each call asks the providers again and overwrites the fields already present.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReleaseInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ReleaseInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
