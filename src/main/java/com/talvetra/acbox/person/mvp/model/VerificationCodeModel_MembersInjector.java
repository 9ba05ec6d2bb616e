/*
 * Fills the Gson and Application fields of an existing VerificationCodeModel. injectMembers reads
 * each provider once and calls the static setters. VerificationCodeModel_Factory also calls these
 * setters directly after construction. The fields can be assigned directly because they have
 * package access and this class is in the same package.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeModel_MembersInjector implements MembersInjector<VerificationCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerificationCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerificationCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerificationCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VerificationCodeModel instance) {
    // Gson is set before Application; neither setter checks its argument, so a null value is
    // stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerificationCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerificationCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
