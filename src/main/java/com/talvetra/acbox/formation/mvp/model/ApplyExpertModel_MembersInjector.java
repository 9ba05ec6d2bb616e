/*
 * Fills ApplyExpertModel's injected fields from two providers. injectMembers reads each provider
 * once per call and assigns through the static setters, which the factory also calls directly.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyExpertModel_MembersInjector implements MembersInjector<ApplyExpertModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyExpertModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyExpertModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyExpertModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyExpertModel instance) {
    // Each call takes a value from the provider; whether that is the same Gson object each time
    // depends on the provider's binding.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles because mGson is package-visible and this class
   * shares the model's package.
   */
  public static void injectMGson(ApplyExpertModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyExpertModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
