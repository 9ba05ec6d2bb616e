/*
 * Sets mGson and mApplication on an already built HomeDiscussModel, either by pulling from its two
 * stored providers in injectMembers or by direct static assignment. The static setters reach the
 * model's package-private fields, which requires this class to share the model's package. The
 * factory uses those setters right after calling the constructor.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDiscussModel_MembersInjector implements MembersInjector<HomeDiscussModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeDiscussModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeDiscussModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeDiscussModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeDiscussModel instance) {
    // Both providers are queried each time this runs, so the values can differ between calls if
    // the providers do not cache.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeDiscussModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeDiscussModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
