/*
 * Assigns the Gson and Application fields of an existing ReleaseTeamModel. injectMembers takes one
 * value from each stored provider per call and passes it to the matching static setter. The
 * factory calls those same setters directly after construction, so both paths write the fields
 * identically.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReleaseTeamModel_MembersInjector implements MembersInjector<ReleaseTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseTeamModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReleaseTeamModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReleaseTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReleaseTeamModel instance) {
    // Calling this again fetches from the providers again and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReleaseTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReleaseTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
