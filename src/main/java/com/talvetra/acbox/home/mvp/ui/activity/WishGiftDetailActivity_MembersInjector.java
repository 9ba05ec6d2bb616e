/*
 * Fills WishGiftDetailActivity's injected fields from three Providers: the presenter, a list of
 * LuckValueTaskBean and the ProgresDialog. injectMembers pulls one instance from each Provider and
 * assigns it through the static helpers. The field writes are direct, so these activity fields
 * cannot be private.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;
import com.talvetra.acbox.home.mvp.presenter.WishGiftDetailPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WishGiftDetailActivity_MembersInjector implements MembersInjector<WishGiftDetailActivity> {
  private final Provider<WishGiftDetailPresenter> mPresenterProvider;

  private final Provider<List<LuckValueTaskBean>> mTaskBeanListProvider;

  private final Provider<ProgresDialog> mDialogProvider;

  public WishGiftDetailActivity_MembersInjector(Provider<WishGiftDetailPresenter> mPresenterProvider, Provider<List<LuckValueTaskBean>> mTaskBeanListProvider, Provider<ProgresDialog> mDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTaskBeanListProvider = mTaskBeanListProvider;
    this.mDialogProvider = mDialogProvider;
  }

  public static MembersInjector<WishGiftDetailActivity> create(Provider<WishGiftDetailPresenter> mPresenterProvider, Provider<List<LuckValueTaskBean>> mTaskBeanListProvider, Provider<ProgresDialog> mDialogProvider) {
    return new WishGiftDetailActivity_MembersInjector(mPresenterProvider, mTaskBeanListProvider, mDialogProvider);
  }

  @Override
  public void injectMembers(WishGiftDetailActivity instance) {
    // The presenter goes first through the base activity's injector, then the task list and then
    // the dialog. Each call to injectMembers calls get() again on every Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTaskBeanList(instance, mTaskBeanListProvider.get());
    injectMDialog(instance, mDialogProvider.get());
  }

  /**
   * Stores the list object exactly as the Provider returned it, with no copy made in this method.
   */
  public static void injectMTaskBeanList(WishGiftDetailActivity instance, List<LuckValueTaskBean> mTaskBeanList) {
    instance.mTaskBeanList = mTaskBeanList;
  }

  public static void injectMDialog(WishGiftDetailActivity instance, ProgresDialog mDialog) {
    instance.mDialog = mDialog;
  }
}
