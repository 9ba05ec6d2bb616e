/*
 * Fills VideoDetailActivity's injected fields from three Providers: the presenter, the
 * ProgresDialog and the UserInfoManageUtil. create wraps the Providers, and injectMembers pulls
 * one instance from each Provider and assigns it. The field writes are direct, so these activity
 * fields cannot be private.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.presenter.VideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailPresenter> mPresenterProvider;

  private final Provider<ProgresDialog> mDialogProvider;

  private final Provider<UserInfoManageUtil> mUserInfoManageUtilProvider;

  public VideoDetailActivity_MembersInjector(Provider<VideoDetailPresenter> mPresenterProvider, Provider<ProgresDialog> mDialogProvider, Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDialogProvider = mDialogProvider;
    this.mUserInfoManageUtilProvider = mUserInfoManageUtilProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(Provider<VideoDetailPresenter> mPresenterProvider, Provider<ProgresDialog> mDialogProvider, Provider<UserInfoManageUtil> mUserInfoManageUtilProvider) {
    return new VideoDetailActivity_MembersInjector(mPresenterProvider, mDialogProvider, mUserInfoManageUtilProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // The presenter goes through the base activity's injector, and the two screen-specific fields
    // use the static helpers below. Each call to injectMembers calls get() again on every
    // Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectMUserInfoManageUtil(instance, mUserInfoManageUtilProvider.get());
  }

  /**
   * Direct field write that skips the Providers. It can be used to set the dialog on its own.
   */
  public static void injectMDialog(VideoDetailActivity instance, ProgresDialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectMUserInfoManageUtil(VideoDetailActivity instance, UserInfoManageUtil mUserInfoManageUtil) {
    instance.mUserInfoManageUtil = mUserInfoManageUtil;
  }
}
