/*
 * Injects Gson and Application into an existing PwdLoginModel. injectMembers reads each provider
 * once and calls the static setters. The factory calls the same setters after construction.
 * Assignment works without reflection because the fields have package access and this class is in
 * the same package.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginModel_MembersInjector implements MembersInjector<PwdLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PwdLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PwdLoginModel instance) {
    // Gson first, then Application; no null checks, so whatever a provider returns is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PwdLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PwdLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
