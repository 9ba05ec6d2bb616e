/*
 * Sets the Gson and Application fields on an existing CollectFormationModel from two stored
 * providers. injectMembers fills the fields belonging to MyCollectModel first and then this
 * model's own, asking a provider once per assignment. The static setters write a single field and
 * are shared with CollectFormationModel_Factory.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFormationModel_MembersInjector implements
    MembersInjector<CollectFormationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectFormationModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectFormationModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectFormationModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CollectFormationModel instance) {
    // Parent-class fields are set before the subclass's own, matching the order in
    // CollectFormationModel_Factory.provideInstance.
    MyCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This only compiles because the field has package access and this
   * class sits in the same package as CollectFormationModel.
   */
  public static void injectMGson(CollectFormationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectFormationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
