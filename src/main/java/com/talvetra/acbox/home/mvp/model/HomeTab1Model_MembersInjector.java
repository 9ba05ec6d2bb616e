/*
 * Assigns the Gson and Application fields of an existing HomeTab1Model from two providers.
 * HomeTab1Model_Factory calls the static setters right after constructing the model. injectMembers
 * does the same for an instance created elsewhere, taking one value per provider.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab1Model_MembersInjector implements MembersInjector<HomeTab1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTab1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTab1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectMGson(HomeTab1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTab1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
