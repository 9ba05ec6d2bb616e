/*
 * Fills the injected Gson and Application fields of a GameCircleSearchModel, using the stored
 * providers in injectMembers or explicit values in the static setters.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCircleSearchModel_MembersInjector
    implements MembersInjector<GameCircleSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCircleSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameCircleSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GameCircleSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameCircleSearchModel instance) {
    // Each call fetches new values from both providers and sets Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GameCircleSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-private field directly, which is possible because this class sits in the
   * model's package.
   */
  public static void injectMApplication(GameCircleSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
