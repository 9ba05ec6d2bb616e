/*
 * Injects Gson and Application into an already built GameCircleRecommendModel. It does this either
 * from the stored providers via injectMembers, or through the static setters that the factory
 * calls one field at a time.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCircleRecommendModel_MembersInjector
    implements MembersInjector<GameCircleRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCircleRecommendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameCircleRecommendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GameCircleRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameCircleRecommendModel instance) {
    // The order is Gson then Application, with each value fetched from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes rely on the model's fields being package-private and on this class living
   * in the same package.
   */
  public static void injectMGson(GameCircleRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GameCircleRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
