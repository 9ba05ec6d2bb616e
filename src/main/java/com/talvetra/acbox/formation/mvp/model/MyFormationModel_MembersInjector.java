/*
 * Injects MyFormationModel's Gson and Application fields on an instance that already exists,
 * pulling one value from each provider per injectMembers call. The static setters assign the
 * package-private fields with no checks, so a null argument simply leaves the field null.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFormationModel_MembersInjector
    implements MembersInjector<MyFormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFormationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the two providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<MyFormationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFormationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFormationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFormationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
