/*
 * Writes the Gson and Application fields of an existing IGKbetModel from two providers.
 * IGKbetModel_Factory calls the static setters right after construction. injectMembers reads each
 * provider once and passes the values to those same setters.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IGKbetModel_MembersInjector implements MembersInjector<IGKbetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IGKbetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IGKbetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IGKbetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IGKbetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check, so a later call replaces the earlier value.
   */
  public static void injectMGson(IGKbetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IGKbetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
