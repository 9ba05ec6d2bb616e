/*
 * Fills the mGson and mApplication fields of an existing PersonFormationModel from two providers.
 * injectMembers asks each provider for a value on every call. The static injectMGson and
 * injectMApplication are single-field setters that PersonFormationModel_Factory also calls after
 * construction, so both paths assign the fields in the same way.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFormationModel_MembersInjector
    implements MembersInjector<PersonFormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonFormationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonFormationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonFormationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonFormationModel instance) {
    // The two writes do not depend on each other, so their order is not significant.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonFormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonFormationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
