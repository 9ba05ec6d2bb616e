/*
 * Fills the injected fields of a PersonFollowListModel that is already constructed. injectMembers
 * sets the inherited PersonHomeModel fields first, through that class's static helpers, and then
 * this class's own hiding fields. Each assignment draws its own value from the provider. The
 * static inject methods are the same ones the factory calls.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFollowListModel_MembersInjector implements MembersInjector<PersonFollowListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonFollowListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonFollowListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonFollowListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonFollowListModel instance) {
    // Without these two parent assignments, PersonHomeModel's fields would stay null, because the
    // subclass fields with the same names do not share storage with them.
    PersonHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the subclass's own field directly, which works through package access within the model
   * package.
   */
  public static void injectMGson(PersonFollowListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonFollowListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
