/*
 * Fills the fragment's injected fields from two providers. injectMembers first hands the presenter
 * to the base class injector, then sets mAdapter through injectMAdapter.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTabPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTabFragment_MembersInjector implements MembersInjector<DynamicTabFragment> {
  private final Provider<DynamicTabPresenter> mPresenterProvider;

    private final Provider<DynamicAdapter> mAdapterProvider;

  public DynamicTabFragment_MembersInjector(
      Provider<DynamicTabPresenter> mPresenterProvider, Provider<DynamicAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DynamicTabFragment> create(
      Provider<DynamicTabPresenter> mPresenterProvider, Provider<DynamicAdapter> mAdapterProvider) {
    return new DynamicTabFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DynamicTabFragment instance) {
    // Each call takes the values the providers supply at that moment, presenter first and adapter
    // second.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mAdapter is not private in the fragment.
   */
  public static void injectMAdapter(DynamicTabFragment instance, DynamicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
