/*
 * Creates HomePageFragmentModel instances. The repository manager provider supplies the
 * constructor argument, and the Gson and Application providers then fill the two fields through
 * HomePageFragmentModel_MembersInjector's static setters. The get() method and the static
 * provideInstance run the same sequence and hand back a new model every time; no instance is
 * stored in the factory. The static newHomePageFragmentModel method skips field injection.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageFragmentModel_Factory implements Factory<HomePageFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomePageFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomePageFragmentModel get() {
    // Uses the shared static routine, so the instance path and the static path cannot drift apart.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomePageFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters because the setters need an existing object. Each
    // provider is asked once per model built.
    HomePageFragmentModel instance = new HomePageFragmentModel(repositoryManagerProvider.get());
    HomePageFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomePageFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no model is built until get() is called.
   */
  public static HomePageFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomePageFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null, because only the constructor runs
   * here.
   */
  public static HomePageFragmentModel newHomePageFragmentModel(
      IRepositoryManager repositoryManager) {
    return new HomePageFragmentModel(repositoryManager);
  }
}
