/*
 * Fills the two injectable fields of an EquipmentModel that already exists, using a Gson provider
 * and an Application provider stored at construction. injectMembers asks each provider for one
 * value per call, Gson first, and passes it to the matching static setter. The static setters
 * write the fields directly, so those fields must stay visible within this package.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentModel_MembersInjector implements MembersInjector<EquipmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EquipmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EquipmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EquipmentModel instance) {
    // A second call asks the providers again and overwrites both fields, so with unscoped
    // providers the instances may differ from the first injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EquipmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EquipmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
