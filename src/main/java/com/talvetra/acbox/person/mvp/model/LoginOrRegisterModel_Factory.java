/*
 * Supplies LoginOrRegisterModel instances for dependency injection. get() delegates to
 * provideInstance, which constructs the model with the repository manager and then sets mGson and
 * mApplication through LoginOrRegisterModel_MembersInjector, one provider call per field. create
 * builds the factory from three providers, and newLoginOrRegisterModel returns a model built by
 * its constructor alone.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrRegisterModel_Factory implements Factory<LoginOrRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOrRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginOrRegisterModel get() {
    // Builds a separate LoginOrRegisterModel on every call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginOrRegisterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the constructor cannot rely on mGson or
    // mApplication.
    LoginOrRegisterModel instance = new LoginOrRegisterModel(repositoryManagerProvider.get());
    LoginOrRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginOrRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginOrRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOrRegisterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication unset.
   */
  public static LoginOrRegisterModel newLoginOrRegisterModel(
      IRepositoryManager repositoryManager) {
    return new LoginOrRegisterModel(repositoryManager);
  }
}
