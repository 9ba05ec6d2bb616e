/*
 * Fills the Gson and Application fields of an existing PersonCalorieModel. injectMembers takes
 * values from the stored providers, while the static setters accept a value directly and are what
 * PersonCalorieModel_Factory calls after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCalorieModel_MembersInjector implements MembersInjector<PersonCalorieModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonCalorieModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonCalorieModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonCalorieModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonCalorieModel instance) {
    // Each call asks the providers for new values and writes Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonCalorieModel instance, Gson mGson) {
    // The direct write depends on the field's package access and on this class sharing the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonCalorieModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
