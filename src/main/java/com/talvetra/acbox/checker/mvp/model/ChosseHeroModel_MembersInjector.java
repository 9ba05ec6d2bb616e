/*
 * Sets the Gson and Application fields on an existing ChosseHeroModel. injectMembers gets one
 * value from each provider and passes it to the static setters, which ChosseHeroModel_Factory also
 * calls right after it constructs a model.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChosseHeroModel_MembersInjector implements MembersInjector<ChosseHeroModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChosseHeroModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChosseHeroModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChosseHeroModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChosseHeroModel instance) {
    // Calling this again replaces both fields with whatever the providers return now.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChosseHeroModel instance, Gson mGson) {
    // Writes the package-private field directly, so this class must stay in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChosseHeroModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
