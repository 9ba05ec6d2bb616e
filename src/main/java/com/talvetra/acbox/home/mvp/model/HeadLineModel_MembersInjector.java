/*
 * Fills the two injected fields of an existing HeadLineModel, either from stored providers through
 * injectMembers or directly through the static setters. The setters write the model's
 * package-private fields, which is why this class lives in the same package. The factory calls
 * them right after construction.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLineModel_MembersInjector implements MembersInjector<HeadLineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HeadLineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HeadLineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HeadLineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HeadLineModel instance) {
    // The providers are asked afresh on every call, so what the model receives depends on how
    // those providers scope their values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HeadLineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HeadLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
