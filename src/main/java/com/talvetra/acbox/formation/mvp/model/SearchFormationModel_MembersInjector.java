/*
 * Assigns the mGson and mApplication fields of an existing SearchFormationModel from two
 * providers. injectMembers fetches one value from each provider on every call. The static
 * injectMGson and injectMApplication each set a single field and are also called by
 * SearchFormationModel_Factory after construction, so both paths assign the fields in the same
 * way.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFormationModel_MembersInjector
    implements MembersInjector<SearchFormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFormationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchFormationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchFormationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchFormationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // The two assignments are independent, so their order is not significant.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchFormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchFormationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
