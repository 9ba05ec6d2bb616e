/*
 * Creates PersonInformationListModel objects for Dagger. get() forwards its three providers to
 * provideInstance, which calls the constructor with the repository manager and then assigns mGson
 * and mApplication through PersonInformationListModel_MembersInjector's static setters. The
 * factory holds only providers, never a model: each get() queries every provider once and returns
 * a new instance, so any reuse comes from the providers given to create().
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInformationListModel_Factory implements Factory<PersonInformationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PersonInformationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonInformationListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonInformationListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are filled after construction, so the constructor cannot use mGson or mApplication.
    PersonInformationListModel instance = new PersonInformationListModel(repositoryManagerProvider.get());
    PersonInformationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonInformationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonInformationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInformationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication stay null until a members injector sets them,
   * and until then requestPersonInfoList would build UserInfoManageUtil from a null Application.
   */
  public static PersonInformationListModel newPersonInformationListModel(
      IRepositoryManager repositoryManager) {
    return new PersonInformationListModel(repositoryManager);
  }
}
