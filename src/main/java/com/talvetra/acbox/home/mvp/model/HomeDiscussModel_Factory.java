/*
 * Creates HomeDiscussModel objects. The repository manager provider feeds the constructor, and the
 * Gson and Application providers feed the two fields afterwards through
 * HomeDiscussModel_MembersInjector's static setters. Both get() and provideInstance go through
 * this one sequence and return a new model on every call. The factory itself caches nothing.
 * newHomeDiscussModel builds without field injection.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDiscussModel_Factory implements Factory<HomeDiscussModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeDiscussModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeDiscussModel get() {
    // Routes through provideInstance so the instance path and the static path stay identical.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeDiscussModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing before setting the fields is required, since the setters need a live object.
    // sendDanMu relies on the mGson value written in the next step.
    HomeDiscussModel instance = new HomeDiscussModel(repositoryManagerProvider.get());
    HomeDiscussModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeDiscussModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeDiscussModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeDiscussModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model has null mGson and mApplication, and
   * sendDanMu cannot serialize until mGson is set.
   */
  public static HomeDiscussModel newHomeDiscussModel(IRepositoryManager repositoryManager) {
    return new HomeDiscussModel(repositoryManager);
  }
}
