/*
 * Assigns the Gson and Application fields of a constructed HomeTabFragmentModel from two
 * providers. HomeTabFragmentModel_Factory uses the static setters directly after construction.
 * injectMembers fetches one value per provider for instances built elsewhere and passes them to
 * the same setters.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragmentModel_MembersInjector implements MembersInjector<HomeTabFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTabFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTabFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTabFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value without a null check into the model's package-visible field.
   */
  public static void injectMGson(HomeTabFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTabFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
