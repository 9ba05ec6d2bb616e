/*
 * Fills the Gson and Application fields of an already constructed CollectArticleFragmentModel from
 * two stored providers. injectMembers first sets the fields through MyCollectModel_MembersInjector
 * and then sets this model's own, calling a provider for each assignment. The static injectMGson
 * and injectMApplication each write one field directly, and CollectArticleFragmentModel_Factory
 * calls them the same way.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectArticleFragmentModel_MembersInjector implements
    MembersInjector<CollectArticleFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectArticleFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectArticleFragmentModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectArticleFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CollectArticleFragmentModel instance) {
    // The superclass fields are set before the subclass's own, the same order that provideInstance
    // in the factory uses.
    MyCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());

    MyCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectArticleFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectArticleFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
