/*
 * Builds PersonFollowListModel instances for Dagger in two steps: construct with the repository
 * manager, then set the injected fields. get() and create() both lead into the static
 * provideInstance, which holds the real construction logic. Because the model's mGson and
 * mApplication hide PersonHomeModel's, provideInstance sets each name twice, once per class level.
 * newPersonFollowListModel only constructs the object and leaves every injected field unset.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonFollowListModel_Factory implements Factory<PersonFollowListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonFollowListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonFollowListModel get() {
    // Each call builds a new instance and reads every provider again, so any sharing depends on
    // the providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonFollowListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The inherited PersonHomeModel constructor already looks up PersonService, so the repository
    // manager must be usable at this point.
    PersonFollowListModel instance =
        new PersonFollowListModel(repositoryManagerProvider.get());
    // The parent-level fields come first, through PersonHomeModel's helpers, because code in
    // PersonHomeModel reads its own fields and not the subclass's.
    PersonHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The subclass fields need their own assignment since they hide the parent's. Each one takes a
    // separate Provider.get() result.
    PersonFollowListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonFollowListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonFollowListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonFollowListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. Anyone using this must still set both levels of mGson and
   * mApplication, for example through PersonFollowListModel_MembersInjector.
   */
  public static PersonFollowListModel newPersonFollowListModel(
      IRepositoryManager repositoryManager) {
    return new PersonFollowListModel(repositoryManager);
  }
}
