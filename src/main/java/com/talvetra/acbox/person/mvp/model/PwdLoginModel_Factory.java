/*
 * Builds PwdLoginModel for the dependency graph. get passes the stored providers to
 * provideInstance, which constructs the model with the repository manager and then injects Gson
 * and Application through PwdLoginModel_MembersInjector. The fields can only be set once the
 * object exists, so construction comes first. create builds the factory from three providers, and
 * newPwdLoginModel constructs a model without setting its fields.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModel_Factory implements Factory<PwdLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PwdLoginModel get() {
    // Every call produces a separate model and reads all three providers again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PwdLoginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection of the repository manager happens first; the two setters below need
    // this instance.
    PwdLoginModel instance = new PwdLoginModel(repositoryManagerProvider.get());
    PwdLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PwdLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PwdLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so both injected fields remain null.
   */
  public static PwdLoginModel newPwdLoginModel(IRepositoryManager repositoryManager) {
    return new PwdLoginModel(repositoryManager);
  }
}
