/*
 * Fills the Gson and Application fields of a ReleaseVideoModel built elsewhere. injectMembers
 * takes a value from each provider per call, Gson before Application, and writes it with the
 * static setter. ReleaseVideoModel_Factory calls those setters itself after construction, so both
 * routes end in the same field writes.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseVideoModel_MembersInjector implements MembersInjector<ReleaseVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReleaseVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReleaseVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, including one that onDestroy has already set to null.
   */
  public static void injectMGson(ReleaseVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReleaseVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
