/*
 * Fills the mGson and mApplication fields of an InformationActivityModel that already exists.
 * injectMembers takes one value from each stored provider per call and writes it through the
 * static setters, which the factory also calls directly right after construction. Each setter
 * assigns the field outright, so injecting twice replaces both values with whatever the providers
 * return the second time.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivityModel_MembersInjector implements MembersInjector<InformationActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationActivityModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new InformationActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InformationActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InformationActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InformationActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
