/*
 * Sets FormationModel's injected fields on an existing instance, reading each provider once per
 * injectMembers call. FormationModel_Factory reuses the static setters after it constructs a
 * model; they write the package-private fields directly.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormationModel_MembersInjector implements MembersInjector<FormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FormationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormationModel instance) {
    // Gson is set before Application. Neither setter depends on the other, so the order only
    // decides which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
