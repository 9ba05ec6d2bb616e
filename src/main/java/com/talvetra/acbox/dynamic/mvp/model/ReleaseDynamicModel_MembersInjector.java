/*
 * Sets the Gson and Application fields on an existing ReleaseDynamicModel. injectMembers pulls a
 * value from each provider on every call, Gson first, and passes it to the matching static setter.
 * The factory reuses those setters with values it fetched itself, so the field assignment lives in
 * one place.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseDynamicModel_MembersInjector implements MembersInjector<ReleaseDynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseDynamicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReleaseDynamicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling it again replaces both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ReleaseDynamicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReleaseDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReleaseDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
