/*
 * Writes the mGson and mApplication fields of an existing RankExpertModel from two providers.
 * injectMembers takes one fresh value from each provider per call. The static setters assign a
 * single field and are also used by RankExpertModel_Factory after construction, so both paths fill
 * the fields the same way.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankExpertModel_MembersInjector implements MembersInjector<RankExpertModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankExpertModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankExpertModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RankExpertModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankExpertModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // The fields are independent plain assignments, so their order is not significant.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RankExpertModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RankExpertModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
