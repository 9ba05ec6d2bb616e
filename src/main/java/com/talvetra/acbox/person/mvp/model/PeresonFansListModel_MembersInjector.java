/*
 * Fills the Gson and Application fields of an existing PeresonFansListModel. injectMembers pulls
 * values from the stored providers, while the static injectMGson and injectMApplication take a
 * value directly and are what PeresonFansListModel_Factory calls once the constructor has run.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeresonFansListModel_MembersInjector implements MembersInjector<PeresonFansListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeresonFansListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeresonFansListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeresonFansListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeresonFansListModel instance) {
    // The providers are asked again on every call, and Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PeresonFansListModel instance, Gson mGson) {
    // The direct write works only because the field has package access and this injector sits in
    // the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PeresonFansListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
