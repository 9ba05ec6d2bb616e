/*
 * Produces HomeListModel instances in two stages. The repository manager provider feeds the
 * constructor, then HomeListModel_MembersInjector's static setters assign the Gson and Application
 * supplied by the other two providers. get() forwards to provideInstance, so each call yields a
 * fresh, fully populated model and nothing is cached here. newHomeListModel performs only the
 * first stage.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeListModel_Factory implements Factory<HomeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeListModel get() {
    // Shares one building routine with the static entry point, so field setting is never skipped
    // on this path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the setters, which need an existing object.
    // getInformationList later depends on the mApplication value set two lines below.
    HomeListModel instance = new HomeListModel(repositoryManagerProvider.get());
    HomeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because no field injection
   * happens on this path.
   */
  public static HomeListModel newHomeListModel(IRepositoryManager repositoryManager) {
    return new HomeListModel(repositoryManager);
  }
}
