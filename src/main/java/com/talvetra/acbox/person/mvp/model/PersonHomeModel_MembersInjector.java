/*
 * Sets PersonHomeModel's injected mGson and mApplication on an existing instance. Its static
 * inject methods are shared: the PersonHomeModel factory and both PersonFollowListModel helpers
 * call them to fill the parent-level fields.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonHomeModel_MembersInjector implements MembersInjector<PersonHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonHomeModel instance) {
    // Each field gets one Provider.get() call, and the provider decides whether that is a shared
    // or a fresh object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Takes a PersonHomeModel, so it also accepts a PersonFollowListModel and writes that object's
   * parent-level field.
   */
  public static void injectMGson(PersonHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
