/*
 * Injects Gson and Application into an existing MyGiftModel. injectMembers draws one value from
 * each provider per call and writes it through the static setters, which MyGiftModel_Factory also
 * calls directly after construction. The setters assign without checks, so a repeated injection
 * replaces the previous values.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftModel_MembersInjector implements MembersInjector<MyGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyGiftModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new MyGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyGiftModel instance) {
    // Each provider's get() runs once per injectMembers call, so a provider that creates new
    // objects supplies a new Gson every time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
