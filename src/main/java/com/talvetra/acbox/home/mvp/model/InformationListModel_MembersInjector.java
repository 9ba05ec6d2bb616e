/*
 * Sets the injected fields of an existing InformationListModel. injectMembers reads one Gson and
 * one Application from its providers on each call and passes them to the static setters. The
 * factory calls those same setters itself after construction rather than going through an injector
 * instance. A setter simply assigns, so running injection again overwrites the earlier values.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListModel_MembersInjector implements MembersInjector<InformationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationListModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationListModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new InformationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InformationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InformationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InformationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
