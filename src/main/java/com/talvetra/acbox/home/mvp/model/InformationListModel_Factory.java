/*
 * Creates InformationListModel objects for Dagger. get() hands its providers to the static
 * provideInstance, which builds the model from the repository-manager provider and then sets mGson
 * and mApplication through InformationListModel_MembersInjector. Nothing is cached here: every
 * get() asks each provider once and returns a new model, so sharing across calls can come only
 * from the providers given to create().
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListModel_Factory implements Factory<InformationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public InformationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InformationListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field values are assigned after the constructor returns, so the constructor cannot read
    // mGson or mApplication.
    InformationListModel instance = new InformationListModel(repositoryManagerProvider.get());
    InformationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until a members
   * injector sets them, and requestInformationList needs mApplication.
   */
  public static InformationListModel newInformationListModel(IRepositoryManager repositoryManager) {
    return new InformationListModel(repositoryManager);
  }
}
