/*
 * Populates mGson and mApplication on an existing HomeListModel, either through injectMembers
 * using the providers held here or through the static setters called by the factory. The setters
 * assign the model's package-private fields directly, which works only because this class shares
 * the model's package.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListModel_MembersInjector implements MembersInjector<HomeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeListModel instance) {
    // The providers are consulted anew on each call, so any caching is up to the providers
    // themselves.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
