/*
 * Fills an existing VideoDetailModel. injectMembers first hands Gson and Application to
 * InformationActivityModel_MembersInjector, then writes this class's own mGson and mApplication.
 * The static inject methods here set only the fields declared in VideoDetailModel, so calling them
 * alone leaves whatever InformationActivityModel_MembersInjector sets untouched.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailModel_MembersInjector implements MembersInjector<VideoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDetailModel instance) {
    // The providers are asked again for each of the two pairs, so one injection makes four get
    // calls.
    InformationActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
