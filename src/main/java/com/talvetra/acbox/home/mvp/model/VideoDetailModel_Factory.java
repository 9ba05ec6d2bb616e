/*
 * Builds VideoDetailModel objects for Dagger in three steps. The model is constructed with the
 * repository manager, then InformationActivityModel_MembersInjector fills the parent-level
 * members, and finally VideoDetailModel's own Gson and Application fields are set. Because each
 * set is filled from a separate provider call, each provider's get runs twice per model.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailModel_Factory implements Factory<VideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    VideoDetailModel instance = new VideoDetailModel(repositoryManagerProvider.get());
    // Parent-level injection comes before the subclass fields, the same order as
    // VideoDetailModel_MembersInjector.injectMembers. If the Gson provider does not return a
    // shared instance, the two sets end up holding different Gson objects.
    InformationActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither the parent-level members nor this class's fields are filled here.
   */
  public static VideoDetailModel newVideoDetailModel(IRepositoryManager repositoryManager) {
    return new VideoDetailModel(repositoryManager);
  }
}
