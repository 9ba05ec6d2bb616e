/*
 * Builds DynamicFragmentModel instances for Dagger in two steps: the constructor receives the
 * repository manager, then the Gson and Application fields are set through the static setters of
 * DynamicFragmentModel_MembersInjector. get() delegates to provideInstance, which reads each of
 * the three providers once per call and returns a new model. Nothing is cached here, so any
 * sharing of one model depends on the component that holds this factory.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFragmentModel_Factory implements Factory<DynamicFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first because the field setters need an existing instance
    // to write into.
    DynamicFragmentModel instance = new DynamicFragmentModel(repositoryManagerProvider.get());
    DynamicFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected fields stay unset until injectMGson and
   * injectMApplication are called.
   */
  public static DynamicFragmentModel newDynamicFragmentModel(IRepositoryManager repositoryManager) {
    return new DynamicFragmentModel(repositoryManager);
  }
}
