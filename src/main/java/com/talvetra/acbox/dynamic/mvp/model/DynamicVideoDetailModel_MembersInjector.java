/*
 * Sets mGson and mApplication on a DynamicVideoDetailModel that has already been constructed.
 * injectMembers pulls one value from each stored provider, and the static setters do the raw
 * assignment used both here and by DynamicVideoDetailModel_Factory. Of the two values, Gson is the
 * one the model relies on when posting a comment.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicVideoDetailModel_MembersInjector implements MembersInjector<DynamicVideoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicVideoDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicVideoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicVideoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicVideoDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicVideoDetailModel instance, Gson mGson) {
    // Assigns without a null check; passing null here makes commentDynamic fail later.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicVideoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
