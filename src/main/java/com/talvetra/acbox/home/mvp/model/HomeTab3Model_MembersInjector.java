/*
 * Sets the Gson and Application fields of a HomeTab3Model that already exists, using one value
 * from each stored provider. The static setters are shared with HomeTab3Model_Factory, which calls
 * them directly after construction. injectMembers covers instances built elsewhere.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab3Model_MembersInjector implements MembersInjector<HomeTab3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab3Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTab3Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTab3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, overwriting any earlier value on the instance.
   */
  public static void injectMGson(HomeTab3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTab3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
