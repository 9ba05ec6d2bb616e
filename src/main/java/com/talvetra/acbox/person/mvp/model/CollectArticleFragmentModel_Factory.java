/*
 * Builds CollectArticleFragmentModel instances for dependency injection. get() passes the three
 * stored providers to provideInstance, which constructs the model with the repository manager and
 * then fills the Gson and Application fields. Both the fields that MyCollectModel_MembersInjector
 * fills and the fields this model declares itself are set, so each of those two providers is asked
 * twice per instance. create wraps three providers in a new factory, and
 * newCollectArticleFragmentModel constructs a model with no field injection at all.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectArticleFragmentModel_Factory implements Factory<CollectArticleFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectArticleFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectArticleFragmentModel get() {
    // Every call builds a new model, because the factory keeps no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectArticleFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CollectArticleFragmentModel instance =
        new CollectArticleFragmentModel(repositoryManagerProvider.get());
    // Fields are filled only after the constructor returns. The parent-class fields go first, then
    // the ones CollectArticleFragmentModel declares itself, and each assignment calls its provider
    // again.
    MyCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectArticleFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectArticleFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectArticleFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectArticleFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication on the returned model stay null until
   * something else sets them.
   */
  public static CollectArticleFragmentModel newCollectArticleFragmentModel(
      IRepositoryManager repositoryManager) {
    return new CollectArticleFragmentModel(repositoryManager);
  }
}
