/*
 * Fills the Gson and Application fields of an existing PrizeTaskModel. injectMembers reads one
 * value from each provider and calls the static setters. PrizeTaskModel_Factory also calls these
 * setters right after it constructs the model. Direct assignment works because the fields have
 * package access and this class is in the same package.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeTaskModel_MembersInjector implements MembersInjector<PrizeTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrizeTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrizeTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrizeTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrizeTaskModel instance) {
    // Values are read from the providers at injection time; a null from a provider is stored as
    // is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrizeTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrizeTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
