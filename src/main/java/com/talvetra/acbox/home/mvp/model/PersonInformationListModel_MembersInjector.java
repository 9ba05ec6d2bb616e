/*
 * Fills mGson and mApplication on an already constructed PersonInformationListModel. injectMembers
 * takes one value from each provider per call and hands it to the static setters, which
 * PersonInformationListModel_Factory also calls directly after construction. Since each setter is
 * a plain assignment, injecting again overwrites both fields with the providers' new results, and
 * a null passed to a setter is stored as null.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInformationListModel_MembersInjector implements MembersInjector<PersonInformationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInformationListModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonInformationListModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new PersonInformationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonInformationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonInformationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonInformationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
