/*
 * Performs field injection for DynamicTopicModel. injectMembers draws a Gson and an Application
 * from the stored providers and assigns them, and the static setters do the same assignment for
 * values supplied by DynamicTopicModel_Factory. No state is kept apart from the two providers.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTopicModel_MembersInjector implements MembersInjector<DynamicTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicTopicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicTopicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicTopicModel instance) {
    // Each call fetches values from the providers again; whether they are the same objects as
    // before depends on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicTopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
