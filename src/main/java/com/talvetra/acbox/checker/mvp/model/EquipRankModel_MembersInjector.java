/*
 * Sets the Gson and Application fields of an already constructed EquipRankModel. injectMembers
 * reads each provider and forwards the values to the static setters, the same ones
 * EquipRankModel_Factory uses after construction.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipRankModel_MembersInjector implements MembersInjector<EquipRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EquipRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EquipRankModel instance) {
    // A repeated call overwrites both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EquipRankModel instance, Gson mGson) {
    // Direct assignment to the package-private field of EquipRankModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EquipRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
