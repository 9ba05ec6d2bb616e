/*
 * Sets the Gson and Application fields of an existing LoginOrRegisterModel from two stored
 * providers. injectMembers takes one value from each provider and assigns it through the static
 * setters, which LoginOrRegisterModel_Factory also calls.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterModel_MembersInjector implements
    MembersInjector<LoginOrRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOrRegisterModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginOrRegisterModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOrRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(LoginOrRegisterModel instance) {
    // The two assignments are independent of each other; the order only decides which provider is
    // called first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LoginOrRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginOrRegisterModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
