/*
 * Fills the Gson and Application fields of an already constructed HomePageFragmentModel from two
 * providers. Other code can call the static setters to assign each field directly. injectMembers
 * draws one value from each provider and hands it to those setters.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragmentModel_MembersInjector implements MembersInjector<HomePageFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomePageFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomePageFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomePageFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider's get() runs once for each instance
   * injected.
   */
  @Override
  public void injectMembers(HomePageFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's field must stay visible to code in this package.
   */
  public static void injectMGson(HomePageFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomePageFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
