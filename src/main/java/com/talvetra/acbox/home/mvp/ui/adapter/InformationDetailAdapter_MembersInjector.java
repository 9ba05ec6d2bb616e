/*
 * Injects the adapter's rvComment field from a RecyclerView provider. create wraps the provider,
 * and each injectMembers call fetches one instance and passes it to the static setter.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationDetailAdapter_MembersInjector implements MembersInjector<InformationDetailAdapter> {
  private final Provider<RecyclerView> rvCommentProvider;

  public InformationDetailAdapter_MembersInjector(Provider<RecyclerView> rvCommentProvider) {
    this.rvCommentProvider = rvCommentProvider;
  }

  public static MembersInjector<InformationDetailAdapter> create(
      Provider<RecyclerView> rvCommentProvider) {
    return new InformationDetailAdapter_MembersInjector(rvCommentProvider);
  }

  @Override
  public void injectMembers(InformationDetailAdapter instance) {
    injectRvComment(instance, rvCommentProvider.get());
  }

  /**
   * Assigns the field directly, so rvComment on the adapter cannot be private.
   */
  public static void injectRvComment(InformationDetailAdapter instance, RecyclerView rvComment) {
    instance.rvComment = rvComment;
  }
}
