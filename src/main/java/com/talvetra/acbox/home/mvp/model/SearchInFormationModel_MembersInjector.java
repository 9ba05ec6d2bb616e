/*
 * Writes Gson and Application into an existing SearchInFormationModel. injectMembers pulls both
 * values from the stored providers, and the static methods accept values directly, as the model's
 * factory does right after construction.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInFormationModel_MembersInjector implements MembersInjector<SearchInFormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchInFormationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchInFormationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchInFormationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchInFormationModel instance) {
    // Gson is fetched and set before Application, one provider call each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, which relies on the field being visible within this package.
   */
  public static void injectMGson(SearchInFormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchInFormationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
