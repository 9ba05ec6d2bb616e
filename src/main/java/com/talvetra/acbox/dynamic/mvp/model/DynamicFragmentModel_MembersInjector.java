/*
 * Fills the two injected fields of an already-built DynamicFragmentModel. injectMembers pulls a
 * value from each stored provider, while the static setters do the same assignment for values that
 * DynamicFragmentModel_Factory fetched itself right after construction. Writing the fields
 * directly requires them to be visible from this package.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragmentModel_MembersInjector implements MembersInjector<DynamicFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicFragmentModel instance) {
    // Gson is set before Application; neither setter checks for null, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
