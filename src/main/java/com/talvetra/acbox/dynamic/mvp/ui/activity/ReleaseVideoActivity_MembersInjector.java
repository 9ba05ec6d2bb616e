/*
 * Fills a ReleaseVideoActivity's injected fields from three Providers: the presenter, the progress
 * dialog and the RxErrorHandler. The constructor or create stores the providers, and injectMembers
 * then pulls one value from each per call and assigns it. The presenter goes through
 * BaseActivity_MembersInjector, while the other two use the static inject methods here, which
 * callers can also use to set a single field without providers.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.dynamic.mvp.presenter.ReleaseVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReleaseVideoActivity_MembersInjector
    implements MembersInjector<ReleaseVideoActivity> {
  private final Provider<ReleaseVideoPresenter> mPresenterProvider;

  private final Provider<ProgresDialog> mDialogProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReleaseVideoActivity_MembersInjector(
      Provider<ReleaseVideoPresenter> mPresenterProvider,
      Provider<ProgresDialog> mDialogProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDialogProvider = mDialogProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReleaseVideoActivity> create(
      Provider<ReleaseVideoPresenter> mPresenterProvider,
      Provider<ProgresDialog> mDialogProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReleaseVideoActivity_MembersInjector(
        mPresenterProvider, mDialogProvider, mErrorHandlerProvider);
  }

  /**
   * Each call invokes get on every provider once, so whether two activities share a dialog or
   * error handler depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ReleaseVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay accessible from this
   * package.
   */
  public static void injectMDialog(ReleaseVideoActivity instance, ProgresDialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectMErrorHandler(
      ReleaseVideoActivity instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
