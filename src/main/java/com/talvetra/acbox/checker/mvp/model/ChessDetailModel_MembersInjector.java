/*
 * Fills the Gson and Application fields of an already built ChessDetailModel. injectMembers takes
 * one value from each stored provider and passes it to the static setters, which the factory also
 * calls directly right after construction.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChessDetailModel_MembersInjector implements MembersInjector<ChessDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChessDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChessDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChessDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChessDetailModel instance) {
    // Gson is set before Application, and each call overwrites both fields with whatever the
    // providers return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChessDetailModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must stay visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChessDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
