/*
 * Sets the injected mGson and mApplication on an existing PersonReleaseModel. injectMembers takes
 * one value from each provider per call and assigns it through the static helpers. The factory
 * reuses those same helpers after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonReleaseModel_MembersInjector implements MembersInjector<PersonReleaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonReleaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonReleaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonReleaseModel instance) {
    // The two fields are independent, so their order does not matter; each reads its provider
    // once.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, relying on package access within the model package.
   */
  public static void injectMGson(PersonReleaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonReleaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
