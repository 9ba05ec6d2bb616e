/*
 * Builds CheckerFragmentModel instances from three providers. get() constructs the model with the
 * repository manager, then sets the Gson and Application fields through the members injector. Each
 * get() pulls fresh values from all three providers and returns a new instance.
 * newCheckerFragmentModel skips the field setting, leaving both fields null until injected
 * separately.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckerFragmentModel_Factory implements Factory<CheckerFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckerFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckerFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CheckerFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field setters need an existing instance. Since the
    // injections run after it, the constructor cannot read Gson or Application.
    CheckerFragmentModel instance = new CheckerFragmentModel(repositoryManagerProvider.get());
    CheckerFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckerFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckerFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is built until get() is called.
    return new CheckerFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CheckerFragmentModel newCheckerFragmentModel(
      IRepositoryManager repositoryManager) {
    return new CheckerFragmentModel(repositoryManager);
  }
}
