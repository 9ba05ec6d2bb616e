/*
 * Sets PersonModel's injected mGson and mApplication on an instance that already exists.
 * injectMembers pulls one value from each provider. The static helpers it uses are the same ones
 * PersonModel_Factory calls.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonModel_MembersInjector implements MembersInjector<PersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonModel instance) {
    // The two assignments are independent, and each takes a fresh Provider.get() result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which relies on package access within the model package.
   */
  public static void injectMGson(PersonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
