/*
 * Sets the Gson and Application fields of a DynamicTabModel that already exists. injectMembers
 * takes one value from each provider per call, while the static setters let
 * DynamicTabModel_Factory inject values it fetched itself. Both routes write the package-visible
 * fields directly.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTabModel_MembersInjector implements MembersInjector<DynamicTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicTabModel instance, Gson mGson) {
    // There is no null check: whatever is passed replaces the current value, including after
    // onDestroy has cleared it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
