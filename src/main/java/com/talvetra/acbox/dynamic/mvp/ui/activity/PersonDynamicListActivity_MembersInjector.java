/*
 * Sets the activity's presenter, adapter and layout manager from three Dagger providers.
 * injectMembers pulls one instance from each provider, assigning the presenter through
 * BaseActivity_MembersInjector and the other two through this class's static setters; create and
 * the static setters can also be used on their own.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.presenter.PersonDynamicListPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonDynamicListActivity_MembersInjector implements MembersInjector<PersonDynamicListActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches fresh through get()
   * at that moment.
   */
  private final Provider<PersonDynamicListPresenter> mPresenterProvider;

  private final Provider<DynamicAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public PersonDynamicListActivity_MembersInjector(
      Provider<PersonDynamicListPresenter> mPresenterProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PersonDynamicListActivity> create(
      Provider<PersonDynamicListPresenter> mPresenterProvider,
      Provider<DynamicAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new PersonDynamicListActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PersonDynamicListActivity instance) {
    // Order is presenter, adapter, then layout manager, with one get() per provider per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static so a component can assign the field directly; it writes the package-visible field with
   * no null check.
   */
  public static void injectMAdapter(PersonDynamicListActivity instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      PersonDynamicListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
