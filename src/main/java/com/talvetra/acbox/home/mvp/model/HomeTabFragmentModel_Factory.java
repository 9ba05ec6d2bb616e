/*
 * Produces HomeTabFragmentModel instances by constructing with the repository manager and then
 * assigning Gson and Application through HomeTabFragmentModel_MembersInjector's static setters.
 * get() forwards the stored providers to provideInstance, so each call yields a separate model.
 * Callers that only want the constructor use newHomeTabFragmentModel.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabFragmentModel_Factory implements Factory<HomeTabFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTabFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeTabFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists here without Gson or Application, and the paged list methods need
    // mApplication, so the setters below must run before the model is used.
    HomeTabFragmentModel instance = new HomeTabFragmentModel(repositoryManagerProvider.get());
    HomeTabFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTabFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTabFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTabFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving both injected fields null; the formation-list calls still
   * work, but the paged calls would pass a null Application to UserInfoManageUtil.
   */
  public static HomeTabFragmentModel newHomeTabFragmentModel(
      IRepositoryManager repositoryManager) {
    return new HomeTabFragmentModel(repositoryManager);
  }
}
