/*
 * Sets the Gson and Application fields on an already built MyProfileModel. injectMembers draws
 * fresh values from the stored providers, while the static setters take a value directly and are
 * used by MyProfileModel_Factory right after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileModel_MembersInjector implements MembersInjector<MyProfileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProfileModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyProfileModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyProfileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyProfileModel instance) {
    // Gson is written before Application, and each call fetches new values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyProfileModel instance, Gson mGson) {
    // Direct assignment relies on the field's package access and on this class living in the same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyProfileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
