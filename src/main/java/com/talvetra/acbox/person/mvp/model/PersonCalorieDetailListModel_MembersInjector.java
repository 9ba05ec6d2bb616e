/*
 * Sets the two injected fields on an existing PersonCalorieDetailListModel. The instance method
 * reads fresh values from its stored providers, while the static injectors assign a value they are
 * handed, which PersonCalorieDetailListModel_Factory uses right after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCalorieDetailListModel_MembersInjector implements MembersInjector<PersonCalorieDetailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonCalorieDetailListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonCalorieDetailListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonCalorieDetailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonCalorieDetailListModel instance) {
    // Gson goes in before Application, and each call fetches the values anew from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonCalorieDetailListModel instance, Gson mGson) {
    // This assignment compiles only because the field has package access and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PersonCalorieDetailListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
