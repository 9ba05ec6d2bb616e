/*
 * Fills the injected fields of an existing ChooseTopicModel. injectMembers reads the Gson and
 * Application providers and passes each value to a static setter. ChooseTopicModel_Factory calls
 * the same setters after construction.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTopicModel_MembersInjector implements MembersInjector<ChooseTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTopicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseTopicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read on every call, so each injection gets whatever they currently supply.
   */
  @Override
  public void injectMembers(ChooseTopicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because mGson is package-private and this class is in
   * the same package.
   */
  public static void injectMGson(ChooseTopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
