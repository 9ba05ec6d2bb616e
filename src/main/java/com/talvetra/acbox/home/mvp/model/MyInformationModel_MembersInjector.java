/*
 * Sets mGson and mApplication on an existing MyInformationModel. injectMembers obtains one value
 * per provider on each call and passes it to the static setters, the same setters
 * MyInformationModel_Factory invokes right after construction. Because each setter just assigns, a
 * second injection replaces both fields.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationModel_MembersInjector implements MembersInjector<MyInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInformationModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new MyInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInformationModel instance) {
    // The two fields are independent, so the order of these two calls does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
