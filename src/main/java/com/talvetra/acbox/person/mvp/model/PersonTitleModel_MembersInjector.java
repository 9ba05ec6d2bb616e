/*
 * Sets the injected mGson and mApplication on a PersonTitleModel that already exists.
 * injectMembers pulls one value from each provider per call and assigns it through the static
 * helpers. PersonTitleModel_Factory calls those same helpers after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonTitleModel_MembersInjector implements MembersInjector<PersonTitleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonTitleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonTitleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonTitleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonTitleModel instance) {
    // The two assignments are independent, and each uses a separate Provider.get() result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which relies on package access within the model package.
   */
  public static void injectMGson(PersonTitleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonTitleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
