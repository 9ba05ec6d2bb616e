/*
 * Builds TopicHomeModel for injection. Construction with the repository manager comes first, then
 * Gson and Application are assigned through TopicHomeModel_MembersInjector's static setters. get()
 * and provideInstance follow that path, create() wraps the three providers, and newTopicHomeModel
 * returns a model whose injected fields are left for the caller to set.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicHomeModel_Factory implements Factory<TopicHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TopicHomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection happens only after the constructor returns, so the constructor sees mGson
    // and mApplication unset. All three providers are queried on each call.
    TopicHomeModel instance =
        new TopicHomeModel(repositoryManagerProvider.get());
    TopicHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicHomeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no member injection, unlike provideInstance.
   */
  public static TopicHomeModel newTopicHomeModel(
      IRepositoryManager repositoryManager) {
    return new TopicHomeModel(repositoryManager);
  }
}
