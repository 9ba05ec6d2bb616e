/*
 * Fills the Gson and Application fields of an existing DynamicDetailModel. injectMembers reads
 * each provider and hands the value to a static setter. DynamicDetailModel_Factory uses the same
 * setters right after construction.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailModel_MembersInjector implements MembersInjector<DynamicDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read on every call, so each injection gets their current values.
   */
  @Override
  public void injectMembers(DynamicDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-private and this class is in the
   * same package.
   */
  public static void injectMGson(DynamicDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
