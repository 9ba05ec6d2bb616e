/*
 * Sets the injected Gson and Application fields on an existing ChessRankModel. injectMembers pulls
 * a value from each provider and forwards it to the static setters, the same ones
 * ChessRankModel_Factory uses after construction.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChessRankModel_MembersInjector implements MembersInjector<ChessRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChessRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChessRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChessRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChessRankModel instance) {
    // Called again on the same model, this replaces both fields with the providers' current
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChessRankModel instance, Gson mGson) {
    // Writes the package-private field of ChessRankModel directly.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChessRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
